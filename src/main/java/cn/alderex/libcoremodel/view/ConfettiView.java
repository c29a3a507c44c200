/*
 * A full-view overlay that animates 150 falling, spinning, rounded confetti strips. startConfetti
 * makes the view visible and reseeds the strips once the view has a size. It then runs an 8-second
 * ValueAnimator whose every frame moves the strips and invalidates, so onDraw repaints from the
 * shared confettiList. From 6 seconds in, a 2-second alpha fade runs; at its end the view is
 * hidden and the animator is cancelled. A size change also reseeds the strips.
 */
package cn.alderex.libcoremodel.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ConfettiView extends View {
    // 彩带列表
    private List<Confetti> confettiList = new ArrayList<>();
    // 画笔
    private Paint paint;
    // 随机数生成器
    private Random random = new Random();
    // 动画控制器
    private ValueAnimator animator;
    // 延迟的淡出
    private Runnable fadeOut;
    
    // 彩带数量
    private static final int CONFETTI_COUNT = 150;
    
    // 彩带颜色数组 - 五彩斑斓的颜色
    private static final int[] COLORS = {
            Color.parseColor("#FFFFFF"), // 白色
            Color.parseColor("#FFEB3B"), // 黄色
            Color.parseColor("#FF4081"), // 粉色
            Color.parseColor("#00E676"), // 绿色
            Color.parseColor("#00B0FF"), // 蓝色
            Color.parseColor("#FF9100")  // 橙色
    };

    public ConfettiView(Context context) {
        this(context, null);
    }

    public ConfettiView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConfettiView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * 初始化彩带
     */
    private void initConfetti() {
        // Reseeding replaces every strip, so a restart begins from a fresh, unseen layout.
        confettiList.clear();
        
        int width = getWidth();
        int height = getHeight();
        
        // Random.nextInt needs a positive bound, so seeding waits until the view has been laid
        // out.
        if (width <= 0 || height <= 0) return;
        
        for (int i = 0; i < CONFETTI_COUNT; i++) {
            Confetti confetti = new Confetti();
            // 随机初始位置
            confetti.x = random.nextInt(width);
            // Starts in the band between 0 and height-1 px above the top edge, so strips enter
            // over time rather than all at once.
            confetti.y = -random.nextInt(height);
            // 随机大小
            confetti.size = 10 + random.nextInt(15);
            // 随机颜色
            confetti.color = COLORS[random.nextInt(COLORS.length)];
            // 随机下落速度
            confetti.speedY = 2 + random.nextFloat() * 3;
            // 随机水平漂移速度
            confetti.speedX = -2 + random.nextFloat() * 4;
            // 随机旋转角度和旋转速度
            confetti.rotation = random.nextFloat() * 360;
            // Per-frame ranges: size 10 to 24 px, fall 2 to 5 px, drift -2 to 2 px, spin -5 to 5
            // degrees.
            confetti.rotationSpeed = -5 + random.nextFloat() * 10;
            
            confettiList.add(confetti);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 视图大小改变时初始化彩带
        initConfetti();
    }

    /**
     * 开始彩带动画
     */
    public void startConfetti() {
        // 取消上一次尚未结束的淡出
        removeCallbacks(fadeOut);
        // Stops an in-progress fade so the alpha reset on the next lines sticks.
        animate().cancel();
        // 确保视图可见
        setVisibility(View.VISIBLE);
        setAlpha(1.0f);
        
        // 确保视图已经被测量和布局
        if (getWidth() <= 0 || getHeight() <= 0) {
            // 如果视图还没有被测量和布局，先等待视图准备好
            post(() -> startConfettiInternal());
        } else {
            startConfettiInternal();
        }
    }
    
    /**
     * 内部方法：开始彩带动画（确保视图已测量和布局）
     */
    private void startConfettiInternal() {
        if (getWidth() <= 0 || getHeight() <= 0) return;
        
        // 重新初始化彩带
        initConfetti();
        
        // 停止可能正在运行的动画
        if (animator != null && animator.isRunning()) {
            // Prevents two animators from both advancing the same strips each frame.
            animator.cancel();
        }
        
        // 创建并启动动画
        animator = ValueAnimator.ofFloat(0f, 1f);
        // 8000 ms matches the 6000 ms delay plus the 2000 ms fade, so motion and fade end
        // together.
        animator.setDuration(8000); // 8秒后结束
        animator.setInterpolator(new LinearInterpolator());
        // Movement is applied per frame, not per elapsed time, so the on-screen speed follows the
        // display frame rate.
        animator.addUpdateListener(animation -> {
            // 更新彩带位置并重绘
            updateConfetti();
            invalidate();
        });
        animator.start();
        
        // 延迟6秒后开始淡出
        fadeOut = () -> {
            // When the fade completes, the view is removed from layout and the animator is
            // stopped.
            animate().alpha(0f).setDuration(2000).withEndAction(() -> {
                setVisibility(GONE);
                if (animator != null) {
                    animator.cancel();
                }
            }).start();
        };
        postDelayed(fadeOut, 6000);
    }

    /**
     * 更新彩带位置
     */
    private void updateConfetti() {
        int height = getHeight();
        int width = getWidth();
        
        if (width <= 0 || height <= 0) return;
        
        for (Confetti confetti : confettiList) {
            // 更新Y坐标（下落）
            confetti.y += confetti.speedY;
            
            // 更新X坐标（轻微摆动）
            confetti.x += confetti.speedX + Math.sin(confetti.y / 100.0) * 2;
            
            // 更新旋转角度
            confetti.rotation += confetti.rotationSpeed;
            
            // 如果彩带落到底部，从顶部重新开始下落
            if (confetti.y > height + confetti.size) {
                // Re-enters 0 to 99 px above its own height, so recycled strips stay staggered.
                confetti.y = -confetti.size - random.nextInt(100);
                confetti.x = random.nextInt(width);
                confetti.speedY = 2 + random.nextFloat() * 3;
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 视图分离时取消动画
        if (animator != null) {
            // Stops frame updates once the view leaves the window.
            animator.cancel();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        for (Confetti confetti : confettiList) {
            // save and restore keep each strip's translate and rotate from accumulating into the
            // next strip.
            canvas.save();
            
            // 应用旋转变换
            canvas.translate(confetti.x, confetti.y);
            canvas.rotate(confetti.rotation);
            
            // 设置彩带颜色
            paint.setColor(confetti.color);
            
            // 绘制矩形彩带
            float width = confetti.size;
            // Float division on the size, so a size-20 strip is 20 by 10 px. A corner radius of
            // half the height (5 px) gives fully rounded ends.
            float height = confetti.size / 2;
            reusableRectF.set(-width / 2, -height / 2, width / 2, height / 2);
            canvas.drawRoundRect(reusableRectF, height / 2, height / 2, paint);
            
            canvas.restore();
        }
    }
    
    // 用于避免在onDraw中创建新对象的可重用RectF
    private RectF reusableRectF = new RectF();

    /**
     * 彩带对象类
     */
    public static class Confetti {
        float x;             // X坐标
        float y;             // Y坐标
        float size;          // 大小
        int color;           // 颜色
        float speedY;        // Y方向速度
        float speedX;        // X方向速度（水平漂移）
        float rotation;      // 旋转角度
        float rotationSpeed; // 旋转速度
    }
}

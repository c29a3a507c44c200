package call;

import java.util.concurrent.Callable;

import cn.alderex.libcoremodel.entity.LoginBean;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * One HTTP call as an Observable: each subscription runs the call on the IO scheduler and emits
 * its result, or completes without a value when the server answers no data. An error envelope or
 * a network failure arrives as the error.
 */
public class RequestCall<T> extends Observable<T> {

    private final Callable<T> call;

    public RequestCall(Callable<T> call) {
        this.call = call;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Maybe.fromCallable(call).subscribeOn(Schedulers.io()).toObservable().subscribe(observer);
    }

    /**
     * For the token refresh: the login it answers replaces the stored login and token.
     */
    public RequestCall<T> refresh() {
        return new RequestCall<>(() -> {
            T login = call.call();
            SystemStateJudge.setLogin((LoginBean) login);
            SystemStateJudge.setToken(((LoginBean) login).getToken());
            return login;
        });
    }
}

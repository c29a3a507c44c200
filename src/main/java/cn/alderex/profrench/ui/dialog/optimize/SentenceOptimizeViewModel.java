/*
 * Holds the original sentence and its rewrite for the optimize dialog; setMessage sets both and
 * starts the request that replaces the placeholder.
 */
package cn.alderex.profrench.ui.dialog.optimize;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.db.table.ChatMessage;
import cn.alderex.libcoremodel.entity.LanguagePerson;

import com.blankj.utilcode.util.GsonUtils;

import rx.RxSchedulers;

/**
 * Asks /session/engin/reply for a more idiomatic wording of a chat row's sentence.
 */
public class SentenceOptimizeViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<String> original = new ObservableField<>();
    public ObservableField<String> result = new ObservableField<>();

    public SentenceOptimizeViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /** The row's own language names the target; without one it is 英语, as in the chat room. */
    public void setMessage(ChatMessage message) {
        original.set(message.getText());
        result.set("优化中…");
        // getLanguageFrom holds a LanguagePerson as JSON; an empty value, or a person with no
        // language name, falls back to 英语.
        LanguagePerson person = TextUtils.isEmpty(message.getLanguageFrom()) ? null
                : GsonUtils.fromJson(message.getLanguageFrom(), LanguagePerson.class);
        String language = person != null && person.getLanguage() != null ? person.getLanguage() : "英语";
        // The prompt quotes the text and asks for it in the chosen language; for the text Bonjour
        // and the language 法语 it reads "Bonjour"， 优化改成地道法语表达，简洁地道.
        addSubscribe(HttpWrapper.chatSession("\"" + message.getText() + "\"， 优化改成地道" + language + "表达，简洁地道")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    // Only the first message of the first choice is shown.
                    result.set(response.getChoices().get(0).getMessages().get(0).getText());
                }, throwable -> {
                    // On failure the result is cleared rather than left as 优化中…, and the error
                    // goes to a toast.
                    result.set(null);
                    toast(throwable.getMessage());
                }));
    }
}

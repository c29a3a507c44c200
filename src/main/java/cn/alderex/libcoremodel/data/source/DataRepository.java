/*
 * Keeps a single SQLite helper on chat.db, at version 1, with two tables. Each query or write is
 * wrapped in Observable.fromCallable, so nothing touches the database before a subscription. Every
 * new subscription runs the statement again, on the thread it is subscribed on. A message is
 * stored as one JSON text, and its row id is the key that update and delete use.
 */
package cn.alderex.libcoremodel.data.source;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.alderex.libcoremodel.db.table.ChatMessage;
import cn.alderex.libcoremodel.db.table.ChatQuestion;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * The model of every view model: the local chat history. Chat messages are kept as Gson JSON
 * under their row id, asked questions by content. Each call is done when its Observable is
 * subscribed to.
 */
public class DataRepository extends SQLiteOpenHelper {
    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile DataRepository instance;

    private final Gson gson = new Gson();

    private DataRepository(Context context) {
        super(context, "chat.db", null, 1);
    }

    public static DataRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (DataRepository.class) {
                if (instance == null) {
                    // The application context is kept, so the helper holds no activity.
                    instance = new DataRepository(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT gives each new row a larger id than any before, so ordering by id is
        // insertion order.
        db.execSQL("CREATE TABLE chat_message (id INTEGER PRIMARY KEY AUTOINCREMENT, json TEXT NOT NULL)");
        db.execSQL("CREATE TABLE chat_question (id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT)");
    }

    /**
     * Does nothing, so raising the version passed to super changes no table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores message as a new row and gives it the row id, which it emits. */
    public Observable<Long> insertRecord(ChatMessage message) {
        return Observable.fromCallable(() -> {
            ContentValues values = new ContentValues();
            // The JSON also carries the object's own id field, which for a new message is still
            // its old value; reads replace it with the row id.
            values.put("json", gson.toJson(message));
            // SQLiteDatabase.insert returns -1 when the row cannot be written, and that -1 is then
            // set and emitted.
            long id = getWritableDatabase().insert("chat_message", null, values);
            // Setting the id back lets later updateRecord or deleteRecord calls on this object
            // find its row.
            message.setId(id);
            return id;
        });
    }

    /** Stores message over its row; emits the number of rows changed. */
    public Observable<Integer> updateRecord(ChatMessage message) {
        return Observable.fromCallable(() -> {
            ContentValues values = new ContentValues();
            values.put("json", gson.toJson(message));
            // Emits 0 when no row has the message's id, for example one never inserted.
            return getWritableDatabase().update("chat_message", values, "id = ?", new String[]{String.valueOf(message.getId())});
        });
    }

    public Observable<Integer> deleteRecord(ChatMessage message) {
        return Observable.fromCallable(() -> getWritableDatabase().delete("chat_message", "id = ?", new String[]{String.valueOf(message.getId())}));
    }

    /** Emits the stored messages, oldest first. */
    public Observable<List<ChatMessage>> queryChatRecord() {
        return Observable.fromCallable(() -> {
            List<ChatMessage> list = new ArrayList<>();
            // The id column is read next to the JSON so the row key wins over the id inside the
            // text.
            try (Cursor c = getReadableDatabase().query("chat_message", new String[]{"id", "json"}, null, null, null, null, "id")) {
                while (c.moveToNext()) {
                    ChatMessage message = gson.fromJson(c.getString(1), ChatMessage.class);
                    // Overwrites whatever id the stored JSON held with the row key.
                    message.setId(c.getLong(0));
                    list.add(message);
                }
            }
            return list;
        });
    }

    /** Emits the questions already asked. */
    public Observable<List<ChatQuestion>> queryChatQuestionRecord() {
        return Observable.fromCallable(() -> {
            List<ChatQuestion> list = new ArrayList<>();
            // Only the content column is read; the question's row id is not kept.
            try (Cursor c = getReadableDatabase().query("chat_question", new String[]{"content"}, null, null, null, null, "id")) {
                while (c.moveToNext()) {
                    ChatQuestion question = new ChatQuestion();
                    question.setContent(c.getString(0));
                    list.add(question);
                }
            }
            return list;
        });
    }
}

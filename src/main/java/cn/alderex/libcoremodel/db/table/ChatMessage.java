/*
 * Holds one chat row as plain fields. Gson writes the whole object to the local history and reads
 * it back, matching JSON keys to these field names. A renamed field therefore loses its value in
 * rows already stored. The row id is the one field whose stored copy is replaced on read.
 */
package cn.alderex.libcoremodel.db.table;

import java.io.Serializable;

/**
 * One chat row, kept in the local chat history (DataRepository) as Gson JSON under its row id.
 * Types: 1 scene/topic start, 5 VIP prompt, 7 system (left), 8 user (right), 9.
 */
public class ChatMessage implements Serializable {

    /**
     * The row key, 0 until DataRepository inserts or reads the message; update and delete match on
     * it.
     */
    private long id;
    /**
     * One of the codes listed above; a plain int, with no check on its value.
     */
    private int type;
    private String text;
    private boolean read;
    private boolean asr;
    private boolean audio;
    private int sex;
    private String promptId;
    private int socketType;
    private String languageFrom;
    private String upMsg;
    /**
     * Has a getter but no setter here; Gson fills it from stored JSON by reflection.
     */
    private String endMsg;
    private String mediaFilePath;
    private String aiVoice;
    private String translate;
    private String grammarLogic;
    private String grammarScore;
    private String evaluatorResult;
    private String sceneDesc;
    private String sceneImageUrl;
    private String sceneTitle;

    /**
     * Gson uses this constructor when rebuilding rows, and then sets each field from the JSON.
     */
    public ChatMessage() {
    }

    /**
     * Leaves text null; only type is set.
     */
    public ChatMessage(int type) {
        this.type = type;
    }

    public ChatMessage(String text, int type) {
        this.text = text;
        this.type = type;
    }

    /**
     * Long like the SQLite row id, so insert's return value fits without loss.
     */
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public boolean isRead() { return read; }
    public void setRead(boolean read) { this.read = read; }
    public void setAsr(boolean asr) { this.asr = asr; }
    public boolean isAudio() { return audio; }
    public void setAudio(boolean audio) { this.audio = audio; }
    public void setSex(int sex) { this.sex = sex; }
    public String getPromptId() { return promptId; }
    public void setPromptId(String promptId) { this.promptId = promptId; }
    public int getSocketType() { return socketType; }
    public void setSocketType(int socketType) { this.socketType = socketType; }
    public String getLanguageFrom() { return languageFrom; }
    public void setLanguageFrom(String languageFrom) { this.languageFrom = languageFrom; }
    public String getUpMsg() { return upMsg; }
    public void setUpMsg(String upMsg) { this.upMsg = upMsg; }
    public String getEndMsg() { return endMsg; }
    public String getMediaFilePath() { return mediaFilePath; }
    public void setMediaFilePath(String mediaFilePath) { this.mediaFilePath = mediaFilePath; }
    public String getAiVoice() { return aiVoice; }
    public void setAiVoice(String aiVoice) { this.aiVoice = aiVoice; }
    public String getTranslate() { return translate; }
    public void setTranslate(String translate) { this.translate = translate; }
    public String getGrammarLogic() { return grammarLogic; }
    public void setGrammarLogic(String grammarLogic) { this.grammarLogic = grammarLogic; }
    public String getGrammarScore() { return grammarScore; }
    public void setGrammarScore(String grammarScore) { this.grammarScore = grammarScore; }
    public String getEvaluatorResult() { return evaluatorResult; }
    public void setEvaluatorResult(String evaluatorResult) { this.evaluatorResult = evaluatorResult; }
    /**
     * Write-only here, yet the value still reaches the stored JSON, since Gson reads the field
     * itself.
     */
    public void setSceneDesc(String sceneDesc) { this.sceneDesc = sceneDesc; }
    public String getSceneImageUrl() { return sceneImageUrl; }
    public void setSceneImageUrl(String sceneImageUrl) { this.sceneImageUrl = sceneImageUrl; }
    /**
     * Like sceneDesc, stored through Gson even without a getter.
     */
    public void setSceneTitle(String sceneTitle) { this.sceneTitle = sceneTitle; }
}

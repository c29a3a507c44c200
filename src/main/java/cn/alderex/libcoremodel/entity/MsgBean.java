package cn.alderex.libcoremodel.entity;

/**
 * A page of chat sessions (HttpWrapper.msgList).
 */
public class MsgBean {
}

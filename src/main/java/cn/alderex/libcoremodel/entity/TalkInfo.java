package cn.alderex.libcoremodel.entity;

/**
 * An unread chat message (HttpWrapper.talkUnReadRoomList).
 */
public class TalkInfo {
}

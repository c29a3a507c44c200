package cn.alderex.libcoremodel.entity;

/**
 * A page of chat partners (HttpWrapper.talkList).
 */
public class TalkListBean {
}

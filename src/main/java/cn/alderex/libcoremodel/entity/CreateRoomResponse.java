package cn.alderex.libcoremodel.entity;

/**
 * The chat room created by HttpWrapper.createRoom.
 */
public class CreateRoomResponse {
}

/*
 * Three recorder states (recording, paused, stopped); this enum enforces no transitions.
 */
package cn.alderex.libcoremodel.manage.recoder;

public enum RecorderState {
    RECORDING,
    PAUSE,
    STOP
}

/*
 * Declares an empty abstract class with no members or behaviour.
 */
package cn.alderex.profrench.ui.fragment.home;

public abstract class SyntheticMarkerTwo {
}

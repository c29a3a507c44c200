/*
 * Declares an empty public class, a different type from the nested IseResult.IseWord.
 */
package cn.alderex.libcoremodel.entity;

public class IseWord {
}

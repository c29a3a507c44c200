/*
 * Declares an empty abstract base type with no members.
 */
package cn.alderex.libcoremodel.view;

public abstract class AbstractViewStub {
}

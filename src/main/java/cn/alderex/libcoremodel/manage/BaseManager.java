/*
 * Empty abstract base for managers; it adds no state or behavior.
 */
package cn.alderex.libcoremodel.manage;

public abstract class BaseManager {
}

/*
 * Implementations return the item's current count each time consume is called.
 */
package belmevo.app.fundamental.Tools.tree;

/**
 * 计数项的来源，刷新时重新读取该项的计数
 */
public interface ValueSource {
	int consume();
}

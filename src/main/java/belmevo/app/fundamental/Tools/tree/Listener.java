/*
 * Callback that receives the name of a tree node whose counts changed.
 */
package belmevo.app.fundamental.Tools.tree;

public interface Listener {
	void onChanged(String node); // 改变了的子树的根节点
}

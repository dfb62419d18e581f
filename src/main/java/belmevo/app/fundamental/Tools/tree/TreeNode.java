/*
 * Node of a parsed tree: a name plus child nodes, which several parents may share.
 */
package belmevo.app.fundamental.Tools.tree;

import java.util.ArrayList;
import java.util.List;

class TreeNode {
	final List<TreeNode> children = new ArrayList<>();
	final String name;

	// 注意必须按照子树在上的顺序书写，因为不会扫描全部文件
	TreeNode(String name, TreeNode parent) {
		this.name = name;
	}
}

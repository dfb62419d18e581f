/*
 * Reads a tree definition from an Android XML resource into a map from name to node. parseDocument
 * finds the Trees element, parseTrees starts a root for each Tree, and parseNode recurses through
 * nested Node or Tree tags, registering each node by name. A SubTree tag links a node already
 * parsed under that name instead of creating one, so it must appear after that node's definition.
 * loaded is true only when parsing ends without an IO or XML exception.
 */
package belmevo.app.fundamental.Tools.tree;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.tracking.util.log.Logger;

class TreeParser {
	public static final String TAG = "belmevo.app.fundamental.Tools.p.d";
	final Map<String, TreeNode> nodes = new HashMap<>(); // 所有的树中的所有节点
	final boolean loaded; // 表示自己是否创建成功，如果文件有错，则认为创建失败

	TreeParser(Context context, int xmlID) {
		boolean loaded = false; // 是否读取成功
		final XmlResourceParser xml = context.getResources().getXml(xmlID);
		try {
			parseDocument(xml);
			loaded = true;
		} catch (IOException | XmlPullParserException e) {
			Logger.warn(TAG, "XML解析失败" + e);
		}
		// The parser is closed whether or not parsing succeeded, because both exception types are
		// caught above.
		xml.close();
		this.loaded = loaded;
	}

	/**
	 * A missing name yields an empty string, so all unnamed nodes share one map entry.
	 */
	private String readNodeName(XmlResourceParser parser) {
		for (int i = parser.getAttributeCount() - 1; i >= 0; i--) {
			if (parser.getAttributeName(i).equals("name")) {
				return parser.getAttributeValue(i);
			}
		}
		Logger.warn(TAG, "节点无名称");
		return "";
	}

	// 解析整个文件
	private void parseDocument(XmlResourceParser parser) throws IOException, XmlPullParserException {
		// 遍历顶层的开始标签，遇到其他事件即结束
		while (true) {
			switch (parser.next()) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					if ("Trees".equals(parser.getName())) {
						parseTrees(parser);
					}
					break;
				default:
					return;
			}
		}
	}

	// 解析单棵树
	private void parseNode(TreeNode parent, XmlResourceParser parser) throws IOException, XmlPullParserException {
		final String currentNodeName = readNodeName(parser);
		final TreeNode current = new TreeNode(currentNodeName, parent);
		if (parent != null) {
			parent.children.add(current);
		}
		// A duplicate name replaces the earlier map entry, while the earlier node stays among its
		// parent's children.
		nodes.put(currentNodeName, current);
		while (true) {
			switch (parser.next()) {
				case XmlPullParser.START_TAG:
					final String nodeName = parser.getName();
					if ("Node".equals(nodeName) || "Tree".equals(nodeName)) { // 新树
						parseNode(current, parser);
					} else if (nodeName.equals("SubTree")) {
						final String name = readNodeName(parser);
						final TreeNode subTree = nodes.get(name);
						if (subTree == null) {
							Logger.warn(TAG, "子树必须先初始化");
						} else {
							current.children.add(subTree);
						}
					}
					break;
				case XmlPullParser.END_TAG:
					final String name = parser.getName();
					// Only a closing Node or Tree ends this level; other end tags, such as
					// SubTree, are passed over.
					if ("Node".equals(name) || "Tree".equals(name)) {
						return;
					}
					break;
			}
		}
	}

	private void parseTrees(XmlResourceParser parser) throws IOException, XmlPullParserException {
		while (true) {
			switch (parser.next()) {
				case XmlPullParser.START_TAG:
					if ("Tree".equals(parser.getName())) {
						parseNode(null, parser);
					}
					break;
				case XmlPullParser.END_TAG:
					if ("Trees".equals(parser.getName())) {
						return;
					}
					break;
			}
		}
	}
}

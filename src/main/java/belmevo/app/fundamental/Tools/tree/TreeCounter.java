/*
 * Keeps per-node item counts for trees loaded from an XML resource and notifies listeners when
 * counts change. init must succeed first: it builds the tree with TreeParser and gives every child
 * a listener that fires its parent's listeners, so a change climbs through all ancestors. update
 * stores a count under a node, fires that node's listeners and can remember a ValueSource, which
 * refresh later consumes again. getCount sums a node's own counts with those of all its
 * descendants.
 */
package belmevo.app.fundamental.Tools.tree;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import belmevo.app.fundamental.Tools.collection.SetMap;

import app.tracking.util.log.Logger;

// 用于管理树形计数
public class TreeCounter {
	public static final String TAG = "belmevo.app.fundamental.Tools.p.e";
	private final Context context;
	private final SetMap<String, Listener> listeners = new SetMap<>(); // 树节点上的监听者
	private final Map<String, Map<String, ValueSource>> sources = new HashMap<>(); // 子树上的叶子节点及来源
	private final Map<String, Map<String, Integer>> values = new HashMap<>(); // 节点上的叶子节点及计数
	private TreeParser tree; // 树

	public TreeCounter(Context context) {
		this.context = context;
	}

	/**
	 * A SubTree node linked under several parents collects one such listener per parent, so a
	 * change in it notifies each of them.
	 */
	private void bindChildren(final TreeNode node) {
		// 在子树的每个节点上都加一个监听器
		final Listener listener = new Listener() {
			@Override
			public void onChanged(String ignore) {
				fireListeners(node.name);
			}
		};
		for (TreeNode child : node.children) {
			listeners.addValue(child.name, listener);
		}
	}

	/**
	 * A subtree reachable through two paths is counted once per path, and null counts add nothing.
	 */
	private int totalCount(TreeNode node) {
		int total = 0;
		final Map<String, Integer> counts = values.get(node.name);
		if (counts != null) {
			for (Integer count : counts.values()) {
				if (count != null)
					total += count;
			}
		}
		for (TreeNode child : node.children) {
			total += totalCount(child);
		}
		return total;
	}

	private void fireListeners(String node) {
		final Set<Listener> nodeListeners = listeners.get(node);
		if (nodeListeners == null) {
			return;
		}
		for (Listener listener : nodeListeners) {
			listener.onChanged(node);
		}
	}

	public void subscribe(String node, Listener listener) {
		listeners.addValue(node, listener);
	}

	/**
	 * Requires a successful init, since tree is otherwise unset; an unknown name returns -1
	 * instead of a count.
	 */
	public int getCount(String node) {
		final TreeNode treeNode = tree.nodes.get(node);
		if (treeNode == null) {
			Logger.warn(TAG, "未找到对应节点" + node);
			return -1;
		}
		return totalCount(treeNode);
	}

	// 子树的更新请求
	public void refresh(String node) {
		final Map<String, ValueSource> selfSources = sources.get(node);
		if (selfSources == null) {
			return;
		}
		for (String child : selfSources.keySet()) {
			final ValueSource valueSource = selfSources.get(child);
			if (valueSource != null) {
				// Passing null keeps the stored source, so each later refresh consumes it again.
				update(node, child, valueSource.consume(), null);
			}
		}
	}

	public void unsubscribe(String node, Listener listener) {
		listeners.removeValue(node, listener);
	}

	// 记录节点下某一项的计数并通知监听者，可同时记录该项的来源
	public void update(String node, String child, int count, ValueSource valueSource) {
		Map<String, Integer> selfCount = values.get(node);
		if (selfCount == null) {
			selfCount = new HashMap<>();
			values.put(node, selfCount);
		}
		// A repeated child key overwrites the earlier count rather than adding to it.
		selfCount.put(child, count);
		fireListeners(node);

		Map<String, ValueSource> selfSources = sources.get(node);
		if (selfSources == null) {
			selfSources = new HashMap<>();
			sources.put(node, selfSources);
		}
		if (valueSource != null) {
			selfSources.put(child, valueSource);
		}
	}

	public void init(int resID) {
		// A second call is ignored, but a failed parse leaves tree unset, so init can be tried
		// again.
		if (tree != null) {
			Logger.warn(TAG, "已初始化过");
			return;
		}
		final TreeParser treeParser = new TreeParser(context, resID);
		if (treeParser.loaded) {
			tree = treeParser;
			// 给每个节点增加监听器
			for (TreeNode node : treeParser.nodes.values()) {
				bindChildren(node);
			}
		}
	}
}

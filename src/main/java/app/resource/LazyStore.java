/*
 * Base for stores that register with the manager's EventBus when constructed. They fill themselves
 * on the first ensureLoaded call and drop their data when a LocaleChangedEvent arrives.
 */
package app.resource;

/**
 * 按需加载数据，切换语言后清空并重新加载
 */
public abstract class LazyStore {
    private boolean loaded = false;
    ResourceManager manager;

    public LazyStore(ResourceManager manager) {
        this.manager = manager;
        manager.register(this);
    }

    void ensureLoaded() {
        if (!loaded) {
            // Clearing before load means a reload never mixes old-locale entries with new ones.
            reset();
            load();
            loaded = true;
        }
    }

    public void onEventMainThread(ResourceManager.LocaleChangedEvent event) {
        reset();
        loaded = false;
    }

    // 重置
    abstract void reset();
    // 加载
    abstract void load();
}

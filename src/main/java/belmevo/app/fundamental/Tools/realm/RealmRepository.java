/*
 * Generic data access over one Realm model class, which a subclass fixes through its type
 * argument. The model class and its PrimaryKey field are found by reflection and memoized in a
 * per-instance cache, then used to build queries on a lazily opened Realm. Lists handed to callers
 * are copied out through the model's copy constructor, and writes run in synchronous transactions.
 * The first getResults call attaches a change listener that posts to the main thread and
 * dispatches one ChangeFlag per kind of change to observers registered through
 * getChangeObservable.
 */
package belmevo.app.fundamental.Tools.realm;

import android.app.ActivityManager;
import android.content.Context;

import com.google.android.gms.common.util.CollectionUtils;

import io.realm.RealmQuery;
import io.realm.annotations.PrimaryKey;
import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import belmevo.app.fundamental.device.DeviceInfo;
import app.tracking.util.log.Logger;

import belmevo.app.fundamental.Tools.Callback;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.MainThreadScheduler;
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleNotifier;
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleObservable;

public class RealmRepository<T extends RealmObject> {
    private static final String TAG = "l";
    /**
     * Receives one dispatch per change kind from the listener attached in getResults.
     */
    private final LifecycleNotifier<ChangeFlag> changeNotifier = new LifecycleNotifier<>();
    /**
     * Created once by getResults and kept so that its change listener stays attached.
     */
    private RealmResults<T> results;
    /**
     * volatile so the double-checked locking in getRealm publishes a fully opened Realm to other
     * threads.
     */
    private volatile Realm realm;

    //提升性能的缓存
    private final HashMap<String, Object> cache = new HashMap<>();

    private Realm getRealm() {
        // Checked again inside the lock so two threads cannot both open a Realm; openRealm may
        // return null, and the next call then tries again.
        if (realm == null) {
            synchronized (this) {
                if (realm == null) {
                    realm = openRealm();
                }
            }
        }
        return realm;
    }

    /**
     * 获取泛型类名
     * @return Class<T>
     * @throws Exception
     */
    private Class<T> getModelClass() throws Exception {
        try {

            // T is read from the generic superclass, so this only works on a subclass that names a
            // concrete type argument, such as one extending RealmRepository<Item>; otherwise the
            // cast fails and is rethrown as a plain Exception.
            if (cache.get("T_CLASS") != null) {
                return (Class<T>) cache.get("T_CLASS");
            } else {
                @SuppressWarnings("unchecked")
                Class<T> modelClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                cache.put("T_CLASS", modelClass);
                return modelClass;
            }
        } catch (Exception exception) {
            throw new Exception(String.format("获取泛型T.class异常: %s", exception));
        }
    }

    public LifecycleObservable<ChangeFlag> getChangeObservable() {
        return changeNotifier.observable;
    }

    /**
     * 获取主键名字
     * @return String
     * @throws Exception
     */
    private String getPrimaryKeyName() throws Exception {
        // A cached name is returned directly; on a miss the scan also caches the key's type,
        // sparing getPrimaryKeyType its own scan.
        if (cache.get("PRIMARY_KEY_NAME") != null) {
            return (String) cache.get("PRIMARY_KEY_NAME");
        } else {
            Class<T> modelClass = getModelClass();

            // Only the model's own declared fields are scanned; the first one carrying annotation
            // PrimaryKey is taken as the key.
            for (Field field : modelClass.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    String field_name = field.getName();
                    cache.put("PRIMARY_KEY_NAME", field_name);
                    cache.put("PRIMARY_KEY_TYPE", field.getType());
                    return field_name;
                }
            }
        }

        // Reached only when no declared field of the model carries the annotation.
        throw new Exception(String.format("获取%s表的主键异常", getModelClass().getSimpleName()));
    }

    /**
     * 获取主键类型
     * @return Class<?>
     * @throws Exception
     */
    private Class<?> getPrimaryKeyType() throws Exception {
        // Filled either here or as a side effect of getPrimaryKeyName.
        if (cache.get("PRIMARY_KEY_TYPE") != null) {
            return (Class<?>) cache.get("PRIMARY_KEY_TYPE");
        } else {
            Class<T> modelClass = getModelClass();

            for (Field field : modelClass.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    Class<?> type = field.getType();
                    cache.put("PRIMARY_KEY_TYPE", type);
                    return type;
                }
            }
        }

        throw new Exception("获取model的主键类型异常");
    }

    /**
     * 获取model的主键值
     * @param model T
     * @return Object
     * @throws IllegalAccessException
     */
    private Object getPrimaryKeyValue(T model) throws IllegalAccessException {
        try {

            // Reads the field from the instance's runtime class rather than the cached model
            // class, making it accessible before getting its value.
            Class<? extends RealmObject> modelClass = model.getClass();

            for (Field field : modelClass.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field.get(model);
                }
            }
            throw new Exception(String.format("获取model的主键值异常 %s", model.toString()));
        } catch (Throwable throwable) {
            // Checked and unchecked failures alike leave through sneakyThrow unchanged, so a
            // caller may receive an exception its throws clause does not list.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 判断model是否已经添加到数据库了
     * @param model T
     * @return boolean
     * @throws IllegalAccessException
     */
    private boolean exists(T model) throws IllegalAccessException {
        // A null model counts as absent.
        if (model == null) {
            return false;
        }
        // Looks the model's key up in the database; a query error inside findByKey also yields
        // false.
        return (findByKey(getPrimaryKeyValue(model)) != null);
    }

    /**
     * open database
     * @return Realm
     */
    public Realm openRealm() {
        try {
            return Realm.getInstance(RealmConfigHolder.getRealmConfiguration());
        }
        catch (Throwable throwable) {
            Logger.error(TAG, "Realm.getInstance() throw: %s.", throwable.getMessage());
            // Only these two failure messages trigger a reset: the app's user data is cleared and
            // null is returned; any other failure propagates.
            if (throwable.getMessage() != null && (throwable.getMessage().contains("Permission denied") || throwable.getMessage().contains("must be the same architecture"))) {
                ActivityManager activityManager = (ActivityManager) DeviceInfo.getContext().getSystemService(Context.ACTIVITY_SERVICE);
                activityManager.clearApplicationUserData();
                return null;
            }
            else {
                throw throwable;
            }
        }
    }


    /**
     * 根据主键查询集合
     * @param keys List
     * @return RealmResults<T>
     * @throws Exception
     */
    protected RealmResults<T> queryByKeys(List keys) throws Exception {
        List<T> list = new ArrayList<>();
        RealmResults<T> results;
        // The key's Java type picks which typed in() overload receives the keys, so every element
        // of keys must have that type, or the array copy throws ArrayStoreException.
        Class<?> type = getPrimaryKeyType();

        if (type == String.class) {
            RealmQuery<T> tRealmQuery = getRealm().where(getModelClass());
            String[] realmKeys = (String[]) keys.toArray(new String[0]);
            tRealmQuery.in(getPrimaryKeyName(), realmKeys);
            results = tRealmQuery.findAll();

        } else if (type == Integer.class) {
            RealmQuery<T> tRealmQuery = getRealm().where(getModelClass());
            Integer[] realmKeys = (Integer[]) keys.toArray(new Integer[0]);
            tRealmQuery.in(getPrimaryKeyName(), realmKeys);
            results = tRealmQuery.findAll();

        } else if (type == Long.class) {
            RealmQuery<T> tRealmQuery = getRealm().where(getModelClass());
            Long[] realmKeys = (Long[]) keys.toArray(new Long[0]);
            tRealmQuery.in(getPrimaryKeyName(), realmKeys);
            results = tRealmQuery.findAll();

        } else {
            throw new Exception(String.format("未知的主键类型: %s", type));
        }

        return results;
    }

    /**
     * 根据主键查询
     * @param key object
     * @return T
     */
    @SuppressWarnings("unchecked")
    protected T findByKey(Object key) {
        try {

            // Wraps the single key for queryByKeys; a failure there is logged and yields null, the
            // same result as no match.
            RealmResults<T> results = queryByKeys(Collections.singletonList(key));
            if (!results.isEmpty()) {
                return results.get(0);
            }
        } catch (Exception exception) {
            Logger.error(TAG, "getModel异常 %s", exception);
        }
        return null;
    }

    protected T copyModel(T model) {
        if (model == null) {
            return null;
        }
        try {
            Class<T> modleclass = getModelClass();
            // Requires the model class to declare a public constructor taking an instance of
            // itself; without one the reflective lookup fails, is logged, and null is returned.
            return modleclass.getConstructor(modleclass).newInstance(model);
        }
        catch (Exception e) {
            Logger.error(TAG, "copy模型失败：%s", e);
            return null;
        }
    }

    protected ArrayList<T> toModelList(List<T> real) {
        // A null or empty input gives a new empty list.
        if (CollectionUtils.isEmpty(real)) {
            return new ArrayList<T>();
        }
        // Elements go through copyModel, which gives detached copies or null when a copy fails;
        // the result of CollectionUtils2.map is cast to ArrayList.
        return (ArrayList<T>) CollectionUtils2.map(real, this::copyModel);
    }

    /**
     * 获取所有数据
     * @return ArrayList<T>
     */
    @SuppressWarnings("unchecked")
    public ArrayList<T> findAll() {
        // Goes through the cached live results, so the first call also attaches the change
        // listener.
        return toModelList(getResults());
    }

    /**
     * 添加不存在的数据
     * @param t data
     */
    @SuppressWarnings("unchecked")
    @SafeVarargs
    public final void insert(T... t) {
        List<T> list = new ArrayList<>();
        // Models whose primary key is already stored are skipped; a key lookup failure is logged
        // and that model is left out.
        for (T model : t) {
            try {
                if (!exists(model)) {
                    list.add(model);
                }
            } catch(Exception exception) {
                Logger.error(TAG, exception.toString());
            }
        }
        // All kept models are copied in a single synchronous transaction on the repository's
        // Realm.
        getRealm().executeTransaction(realm -> {
            realm.copyToRealm(list);
        });
    }

    /**
     * 数据存在就更新，不存在就添加
     * @param t T
     */
    @SuppressWarnings("unchecked")
    @SafeVarargs
    public final void upsert(T... t) {
        List<T> list = new ArrayList<>();
        for (T model : t) {
            // Nulls are dropped; existence is not checked because copyToRealmOrUpdate either
            // inserts or overwrites by primary key.
            if (model != null) {
                list.add(model);
            }
        }
        getRealm().executeTransaction(realm -> {
            realm.copyToRealmOrUpdate(list);
        });
    }

    /**
     * 更新数据
     * @param t T
     */
    @SuppressWarnings("unchecked")
    @SafeVarargs
    public final void update(T... t) {
        List<T> list = new ArrayList<>();
        for (T model : t) {
            try {
                // Only models whose key already exists are kept, so update never creates rows;
                // copyToRealmOrUpdate then overwrites them.
                if (exists(model)) {
                    list.add(model);
                }
            }
            catch(Exception exception) {
                Logger.error(TAG, exception.toString());
            }
        }

        getRealm().executeTransaction(realm -> {

            realm.copyToRealmOrUpdate(list);
        });
    }

    /**
     * 删除数据
     * @param list List
     */
    public void delete(T... list) {
        // Everything is deleted in one transaction; a managed, valid object is deleted directly,
        // and anything else is matched to its stored row by primary key.
        getRealm().executeTransaction(realm -> {
            for (T model : list) {
                if (model != null) {
                    if (model.isManaged() && model.isValid()) {
                        model.deleteFromRealm();
                    } else {
                        try {
                            // The lookup uses this repository's Realm; a failure reading the key
                            // is printed and that model is skipped.
                            RealmObject m = findByKey(getPrimaryKeyValue(model));
                            if(m!=null)
                                m.deleteFromRealm();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * 根据主键删除数据
     * @param keys List
     */
    public void deleteByPrimaryKeys(String... keys) {
        // Keys go through the String overload of in(); errors are caught inside the transaction,
        // so it still commits whatever was deleted before the failure.
        getRealm().executeTransaction(realm -> {
            try {
                RealmQuery<T> query = realm.where(getModelClass());
                query.in(getPrimaryKeyName(), keys);
                RealmResults<T> models = query.findAll();
                for(T model: models){
                    model.deleteFromRealm();
                }
            } catch (Exception exception) {
                Logger.error(TAG, "delete异常： %s", exception);
            }
        });
    }

    /**
     * 删除全部数据
     */
    public void deleteAll() {
        getRealm().executeTransaction(realm -> {
            try {
                // Removes every row of the model's table; a failure to resolve the model class is
                // logged.
                realm.delete(getModelClass());
            } catch (Exception exception) {
                Logger.error(TAG, "deleteAll异常： %s", exception);
            }
        });
    }

    public RealmAsyncTask createObservable(Realm.Transaction callback) {
        // The transaction runs on a Realm background thread, and the returned task can cancel it.
        return getRealm().executeTransactionAsync(callback);
    }

    public final List<T> toList(RealmResults<T> realmResults) {
        return toModelList(realmResults);
    }

    /**
     * The callback receives the cached live results and may narrow them; only what it returns is
     * copied out.
     */
    public final List<T> query(Callback<RealmResults<T>, RealmResults<T>> callback) {
        RealmResults<T> realmResults = getResults();
        return toModelList(callback.call(realmResults));
    }

    /**
     * 获取全部的数据集
     * @return RealmResults<T>
     */
    public final RealmResults<T> getResults() {
        try {
            // Built once per repository; later calls return the same live RealmResults, which
            // Realm keeps current.
            if (results == null) {
                RealmQuery<T> query = getRealm().where(getModelClass());
                results = query.findAll();
                // The listener posts to the main thread and dispatches a separate flag for each
                // kind present: a change set with both insertions and deletions gives two
                // dispatches, 2 then 4, and modifications give 1.
                results.addChangeListener((collection, changeSet) -> MainThreadScheduler.post(() -> {
                    if(changeSet.getChanges().length > 0) {
                        changeNotifier.dispatch(new ChangeFlag(1));
                    }
                    if(changeSet.getInsertions().length > 0) {
                        changeNotifier.dispatch(new ChangeFlag(2));
                    }
                    if(changeSet.getDeletions().length > 0) {
                        changeNotifier.dispatch(new ChangeFlag(4));
                    }
                }));
            }
            return results;
        } catch (Exception exception) {
            // A failure, such as an unresolvable model class, is logged and null is returned;
            // findAll then gives an empty list.
            Logger.error(TAG, "getRealmResult异常： %s", exception);
            return null;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The cast to E is unchecked, so the original throwable propagates as is; the declared
        // RuntimeException return only lets callers write throw sneakyThrow(...).
        throw (E) throwable;
    }
}

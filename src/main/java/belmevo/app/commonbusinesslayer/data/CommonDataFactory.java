/*
 * Provider for CommonData whose create returns one shared factory held in InstanceHolder, while
 * get and newInstance build a new CommonData on each call.
 */
package belmevo.app.commonbusinesslayer.data;

import javax.inject.Provider;

public final class CommonDataFactory implements Provider<CommonData> {
    @Override
    public CommonData get() {
        return newInstance();
    }

    public static CommonDataFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CommonData newInstance() {
        return new CommonData();
    }

    private static final class InstanceHolder {
        private static final CommonDataFactory INSTANCE = new CommonDataFactory();
    }
}

package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil loads by this name. It asks the project's mappers
 * in the order below (and, through their collectDependencies, the mappers they depend on). A
 * mapper whose class is not in the build is skipped, so the build decides which layouts bind.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    private static final String[] PROJECT_MAPPERS = {
            // the app module; depends on the track, deal and jallerel mappers below
            "app.tracking.DataBinderMapper",
            // user screens: no other mapper depends on this one
            "app.databinding.DataBinderMapperImpl",
            "app.databinding2.DataBinderMapperImpl",
            "app.resources.TrackDataBinderMapper",
            "app.jallerel.binding.JalleRelBinderMapper",
            "app.deal.binding.DealDataBinderMapper",
            "app.tracking.CommonBinderMapper",
            // layouts that the project's mappers above don't list
            "app.databinding.CompiledLayoutsMapper",
    };

    DataBinderMapperImpl() {
        for (String className : PROJECT_MAPPERS) {
            addMapper(load(className));
        }
    }

    private static DataBinderMapper load(String className) {
        Class<?> mapperClass;
        try {
            mapperClass = Class.forName(className);
        } catch (ClassNotFoundException notInBuild) {
            return null;
        }
        try {
            return (DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + className, e);
        }
    }
}

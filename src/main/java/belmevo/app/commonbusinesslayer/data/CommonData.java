package belmevo.app.commonbusinesslayer.data;

/**
 * Built once per graph by DaggerAppComponent (an input of TrackDependencies). No code uses its
 * members yet; they come with the screens that read it.
 */
public class CommonData {
    public CommonData() {
    }
}

package belmevo.app.ui.track.selectplatformtype.viewmodel;

import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

/**
 * The platform-type picker: it only posts the chosen type (20001) or the cancel (1).
 */
public class SelectPlatformTypeViewModel extends MVVMViewModel {
}

/*
 * Turns numeric carrier and tag codes into display strings by looking them up in resource files
 * held by the app's ResourceManager. Carrier codes above 100000 are read from GExpress and lower
 * positive codes from GCarrier; tag codes are read from GCountry. A name lookup whose key is not
 * in its file, or whose code is out of range, returns the shared unknown word.
 */
package app.track.display;

import app.resource.ResourceManager;
import app.resource.ResourceUtils;
import app.resource.keys.GCarrier;
import app.resource.keys.GCountry;
import app.resource.keys.GExpress;
import app.resource.keys.ResGWord;
import belmevo.app.ui.flutter.common.container.AppContainer;

public class CarrierText {
    /**
     * 获取运单的carrier的text
     *
     * @param carrier 用于显示的carrier
     */
    public static String getCarrierName(int carrier) {
        String fiveDigitText = ResourceUtils.formatFiveDigits(carrier);
        ResourceManager resourceManager = AppContainer.getInstance().getNetworkService();
        // The key set is checked before the name is read, so an unlisted code such as 100123
        // returns the unknown word rather than whatever GExpress.name gives for a missing key.
        if (carrier > 100000) {
            if (resourceManager.getResourceFile(GExpress.class).getKeys().contains(fiveDigitText)) {
                return GExpress.name.getValue(fiveDigitText);
            } else {
                return ResGWord.otherUnknown.getGlobalValue();
            }
        } else if (carrier > 0) {
            if (resourceManager.getResourceFile(GCarrier.class).getKeys().contains(fiveDigitText)) {
                return GCarrier.name.getValue(fiveDigitText);
            } else {
                return ResGWord.otherUnknown.getGlobalValue();
            }
        } else {
            return ResGWord.otherUnknown.getGlobalValue();
        }
    }

    /**
     * 获取运单的carrier的Url
     *
     * @param carrier 用于参照取的carrier
     */
    public static String getCarrierLogoKey(int carrier) {
        // No key check is made here: the url value is read directly. Only zero returns an empty
        // string early, and negative codes fall into the GCarrier branch.
        String result = "";
        if (carrier == 0) {
            return "";
        }
        //carrier大于100000时使用GExpress资源获取
        if (carrier > 100000) {
            String fiveDigitText = ResourceUtils.formatFiveDigits(carrier);
            result = GExpress.url.getValue(fiveDigitText);

        } else {
            String fiveDigitText = ResourceUtils.formatFiveDigits(carrier);
            result = GCarrier.url.getValue(fiveDigitText);
        }
        return result;
    }

    /**
     * 得到Tag的Name
     *
     * @param tagKey
     */
    public static String getTagName(int tagKey) {
        // Tag codes use the four-digit key form against GCountry; zero is answered as unknown
        // without any lookup.
        if (tagKey == 0) {
            return ResGWord.otherUnknown.getGlobalValue();
        }
        String fourDigitText = ResourceUtils.formatFourDigits(tagKey);
        ResourceManager resourceManager = AppContainer.getInstance().getNetworkService();
        if (resourceManager.getResourceFile(GCountry.class).getKeys().contains(fourDigitText)) {
            return GCountry.name.getValue(fourDigitText);
        } else {
            return ResGWord.otherUnknown.getGlobalValue();
        }
    }
}

/*
 * Gathers error texts from several error code tables into one code-to-text map, loaded on first
 * lookup and cleared on locale change. getMessage looks up a numeric code, and fillPlaceholders
 * fills its {n} markers. formatError takes arguments from a request info map and falls back to the
 * caller's message, then to a generic text.
 */
package app.resource;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.resource.keys.GErrorCode;
import app.resource.keys.MsgErrorCode;
import app.resource.keys.PayErrorCode;
import app.resource.keys.ResBuyerErrorCode;
import app.resource.keys.ResDealErrorCode;
import app.resource.keys.ResUserROauthErrorCode;
import app.resource.keys.UserErrorCode;

import app.tracking.util.log.Logger;

/**
 * 从各个键值表中汇总提示信息
 */
public class ErrorMessages extends LazyStore {
    public static final String TAG = "k.a.k.f";
    /**
     * Tables are read in this order; a code present in more than one keeps the text from the later
     * table.
     */
    private static final Class[] sources = new Class[]{
            GErrorCode.class, UserErrorCode.class, ResBuyerErrorCode.class, MsgErrorCode.class,
            PayErrorCode.class, ResDealErrorCode.class, ResUserROauthErrorCode.class
    };
    private final Map<String, String> messages = new HashMap<>();
    private final ResourceManager manager2;

    public ErrorMessages(ResourceManager manager) {
        super(manager);
        manager2 = manager;
    }

    @Override
    void reset() {
        messages.clear();
    }

    @Override
    void load() {
        for (Class source : sources) {
            ResourceFile file = manager2.getResourceFile(source);
            for (String key : file.getKeys()) {
                // Every table is read through the field named by GErrorCode.desc; an item without
                // that field stores null.
                String value = file.getItemValue(key, GErrorCode.desc.key);
                messages.put(key, value);
            }
        }
    }

    public String getMessage(int code) {
        return lookup("" + code);
    }

    /**
     * 格式化错误信息
     * @param code 错误码
     * @param message 错误信息
     * @param info 请求信息
     */
    public String formatError(int code, String message, Map info) {
        List<Object> args = new ArrayList<>();
        if (info != null) {
            // Arguments are ordered with "Arg0" first, then the entries of the "args" list.
            Object arg0 = info.get("Arg0");
            if (arg0 != null) {
                args.add(arg0);
            }
            List argList = (List) info.get("args");
            if (argList != null) {
                args.addAll(argList);
            }
        }

        // A null result (unknown code) or an empty text falls through to the caller's message,
        // then to a text such as "Error Code:404".
        String formattedMessage = fillPlaceholders(code, args.toArray());
        if (!TextUtils.isEmpty(formattedMessage)) {
            return formattedMessage;
        }
        if (!TextUtils.isEmpty(message)) {
            return message;
        }
        return "Error Code:" + code;
    }

    /**
     * 格式化消息
     * @param code 消息码
     * @param args 参数列表，填充代替消息中的占位符
     */
    public String fillPlaceholders(int code, Object... args) {
        String raw = getMessage(code);
        if (raw == null) {
            return null;
        }

        Pattern pattern = Pattern.compile("\\{\\d+\\}");
        Matcher matcher = pattern.matcher(raw);

        List<String> placeHolders = new ArrayList<>();
        // Placeholders are collected in order of appearance, and the i-th one found gets args[i]
        // whatever digit is inside the braces; "{0} of {1}" with args 3 and 5 gives "3 of 5".
        while (matcher.find()) {
            placeHolders.add(matcher.group());
        }

        if (placeHolders.size() != args.length) {
            Logger.d(TAG, "参数长度不匹配");
            // With fewer args than placeholders, the raw text is returned unfilled; extra args are
            // ignored.
            if (args.length < placeHolders.size()) {
                return raw;
            }
        }

        for (int i = 0; i < placeHolders.size(); i++) {
            // replace() swaps every occurrence of that placeholder text, so a repeated "{0}" is
            // filled everywhere from the first match's argument.
            raw = raw.replace(placeHolders.get(i), "" + args[i]);
        }
        return raw;
    }

    public String lookup(String key) {
        ensureLoaded();
        return messages.get(key);
    }
}

package belmevo.app.backend.common.net.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

/**
 * 服务器的返回：{"Code":0,"Message":"","Data":...}，Code为0表示成功。
 * Data由请求注册的Payload解析器解析为请求的结果类型；没有注册时为普通的JSON值（Map、List、String ...）。
 */
public class ApiResponse<T> {
    @SerializedName("Code")
    private int code;

    @SerializedName("Message")
    private String message;

    /**
     * Declared as the raw Payload: the requests register their deserializer for Payload.class.
     */
    @SerializedName("Data")
    private Payload data;

    public ApiResponse() {
    }

    /**
     * A response with no Data, e.g. an error built on the client side.
     */
    public ApiResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the response has no Data.
     */
    @SuppressWarnings("unchecked")
    public T getData() {
        return data == null ? null : (T) data.value;
    }

    /**
     * The parsed Data of a response.
     */
    @JsonAdapter(PlainPayloadDeserializer.class)
    public static class Payload<T> {
        private final T value;

        private Payload(T value) {
            this.value = value;
        }

        public static <T> Payload<T> of(T value) {
            return new Payload<>(value);
        }
    }

    /**
     * Used when a request registers no deserializer of its own.
     */
    static class PlainPayloadDeserializer implements JsonDeserializer<Payload<Object>> {
        @Override
        public Payload<Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            return Payload.of(context.deserialize(json, Object.class));
        }
    }
}

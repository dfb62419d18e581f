/*
 * Gson model that holds a product type string read from the JSON key pt.
 */
package app.deal.backend.response;

import com.google.gson.annotations.SerializedName;

public class ProductTypeInfo {
    @SerializedName("pt")
    private String productType;

    public String getProductType() {
        return productType;
    }

}

/*
 * Holds one membership plan as the server sends it: an id, a display name and a price kept as
 * text.
 */
package cn.alderex.libcoremodel.entity;

/**
 * A membership plan on sale.
 */
public class Good {
    private String goodsId;
    private String name;
    private String price;

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}

package d.a.belbetia;

import belbetia.LargeAppliancesProduct;

import com.eldaza.models.responses.WFResponse;

import l2.b.d0.c;

import m.i;

public final class ProductBasketZipper implements c {
    public static final ProductBasketZipper INSTANCE = new ProductBasketZipper();

    @Override
    public final Object apply(Object product, Object basket) {
        LargeAppliancesProduct productResponse = (LargeAppliancesProduct) product;
        WFResponse basketResponse = (WFResponse) basket;
        BelbeTiaInteractor.Companion companion = BelbeTiaInteractor.Companion;
        m.v.c.j.e(productResponse, "productResponse");
        m.v.c.j.e(basketResponse, "basketResponse");
        // The basket's WFResponse wrapper is dropped; only its response field goes into the
        // result, after the product.
        return new i<>(productResponse, basketResponse.response);
    }
}

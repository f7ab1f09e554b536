package app.cart.model;

import java.io.Serializable;

/**
 * Serializable price holder; all values default to zero.
 */
public class PriceInfo implements Serializable {

    /**
     * Changing this value stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = 907834L;

    public double salePrice = 0.00;
    public double listPrice = 0.00;
    public double rrpPrice = 0.00;
    public int savingsPercentage = 0;

    /**
     * Default constructor. 
     */
    public PriceInfo () {
    }

    /**
     * Constructor.
     * 
     * @param salePrice sale price
     * @param listPrice list price
     * @param rrpPrice RRP price
     * @param savingsPercentage savings percentage
    */
    public PriceInfo(double salePrice, double listPrice, double rrpPrice, int savingsPercentage) {
        this.salePrice = salePrice;
        this.listPrice = listPrice;
        this.rrpPrice = rrpPrice;
        this.savingsPercentage = savingsPercentage;
    }
}

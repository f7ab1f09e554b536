package addtocart;

// Intentionally empty.
public class AddToCartPlaceholder {
}

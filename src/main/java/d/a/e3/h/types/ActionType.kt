/*
 * Names order-item actions, each holding a fixed string in str; for most constants that string
 * differs from the constant name.
 */
package d.a.e3.h.types

enum class ActionType(val str: String) {
    RETURN("Return_Type"),
    INVOICE("View_Invoice_Type"),
    REPLACE_ITEM("Replace_Type"),
    UPDATE_REFUND("Update_Refund"),
    CANCEL_ITEM("Cancellation_Type"),
    TRACK_PACKAGE("Track_Order_Item"),
    CONFIRM_DELIVERY("Confirm_Delivery_Time"),
    CHANGE_SHIP_SPEED("Change_Ship_Speed_Type"),
    WRITE_PRODUCT_REVIEW("Write_Product_Review"),
    RESCHEDULE_DELIVERY("Reschedule_Delivery"),
    CHANGE_SHIP_ADDRESS("Change_Ship_Address_Type"),
    CANCEL_PENDING_RETURN("Cancel_Pending_Return_Type"),
    VIEW_RETURN_INSTRUCTIONS("View_Return_Instructions_Type"),
    VIEW_ASSEMBLY_INSTRUCTIONS("View_Assembly_Instructions"),
    CHANGE_DELIVERY_INSTRUCTIONS("Edit_Delivery_Instructions"),
    ADD_SERVICE("Add_Service_Type"),
    ADD_WARRANTY("Add_Warranty_Type"),
    RESCHEDULE_SERVICE("Reschedule_Service"),
    /**
     * The only constant whose str equals its own name.
     */
    BUY_IT_AGAIN("BUY_IT_AGAIN")
}

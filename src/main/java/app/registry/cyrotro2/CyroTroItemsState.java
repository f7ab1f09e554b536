/*
 * Data model holding two lists of registry items, one of actionable items and one of all items.
 */
package app.registry.cyrotro2;

import app.databinding26.model.BaseDataModel;
import d.a.registry.items.model.RegistryCyroTroItem;

import java.util.ArrayList;

public class CyroTroItemsState extends BaseDataModel {
    private ArrayList<RegistryCyroTroItem> actionableItems;
    private ArrayList<RegistryCyroTroItem> allItems;
}

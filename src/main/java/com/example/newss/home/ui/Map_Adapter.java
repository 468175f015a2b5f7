package com.example.newss.home.ui;

import com.example.newss.R;
import com.example.newss.network.Addons;

import java.util.List;

/**
 * The grids of the category, search and detail screens: the same items as Home_Adapter, laid out
 * to fill a grid cell.
 */
public class Map_Adapter extends Home_Adapter {

    public Map_Adapter(List<Addons> addons) {
        super(addons, R.layout.item_map);
    }
}

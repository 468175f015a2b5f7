package com.example.newss.network;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Apiinterface {
    /**
     * Items whose title, text or category contain text (all items when it is null or empty),
     * ordered by sort (a field path, "-" first for descending), cut to the page of limit items.
     */
    @GET("addons")
    Call<List<Addons>> getItemview(@Query("text") String text, @Query("page") int page,
                                   @Query("limit") int limit, @Query("sort") String sort);
}

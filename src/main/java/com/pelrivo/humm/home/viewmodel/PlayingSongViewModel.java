/*
 * Holds the state for the playing-song screens: Room-backed LiveData for the current song, the
 * play list, the current-and-upcoming list and favourite songs, all taken from the repositories
 * once in the constructor, plus MutableLiveData fields fed by Retrofit calls for likes, background
 * images, adverts and ad clicks. Every network method except updateToken builds a service from
 * ApiClient, enqueues the call and writes the outcome into its own LiveData field, so a caller
 * triggers a method and then reads or observes the matching field. A non-2xx response, a null body
 * or a transport failure writes null, so observers must treat null as "no result". Favourite
 * inserts and deletes go straight to FavSongRepository.
 */
package com.pelrivo.humm.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelrivo.humm.common_models.BaseResponse;
import com.pelrivo.humm.fm_home.api.AdsService;
import com.pelrivo.humm.fm_home.models.AdsResponse;
import com.pelrivo.humm.fm_home.models.HighAds;
import com.pelrivo.humm.fm_home.models.MediumAds;
import com.pelrivo.humm.home.api.PlayingSongsService;
import com.pelrivo.humm.home.model.DashboardListModel;
import com.pelrivo.humm.home.model.MobileAppBackground;
import com.pelrivo.humm.home.model.PlayingSong;
import com.pelrivo.humm.network.ApiClient;
import com.pelrivo.humm.room.favsong.FavSongRepository;
import com.pelrivo.humm.room.favsong.FavSongs;
import com.pelrivo.humm.room.playingsong.PlayingSongRepository;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayingSongViewModel extends AndroidViewModel {


    public LiveData<PlayingSong> getCurrentPlayingLiveData() {
        return currentPlayingLiveData;
    }

    /**
     * Set once in the constructor from PlayingSongRepository.getCurrentPlayingSong; the getter
     * returns this same reference.
     */
    public LiveData<PlayingSong> currentPlayingLiveData ;

    public LiveData<List<PlayingSong>> getPlayingListLiveData() {
        return playingListLiveData;
    }

    /**
     * Set once in the constructor from PlayingSongRepository.getPlayingSongList and returned as-is
     * by its getter.
     */
    public LiveData<List<PlayingSong>> playingListLiveData ;

    private PlayingSongRepository playingSongRepository;
    /**
     * Set in the constructor from the repository and exposed only through
     * getCurrentAndFutureSongList.
     */
    private LiveData<List<PlayingSong>> currentAndFutureSongList;
    /**
     * Receives the BaseResponse of likeSong, or null when the call fails or returns no body.
     */
    private MutableLiveData<BaseResponse> favMutableLiveData = new MutableLiveData<>();

    public LiveData<List<PlayingSong>> getCurrentAndFutureSongList() {
        return currentAndFutureSongList;
    }

    /**
     * Written only by getDashBoardList, with the sorted background list or with null.
     */
    public MutableLiveData<List<MobileAppBackground>> backgroundMutableLiveData = new MutableLiveData<>();
    /**
     * Kept so that each network method can pass it to ApiClient.getClient when it builds a
     * service.
     */
    private Application application;


    public PlayingSongViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        // The repositories are built here and their LiveData taken once, so every observer of this
        // view model shares the same streams for its lifetime. favSongRepository is declared
        // further down, but it is a field, so it is already usable here.
        favSongRepository = new FavSongRepository(application);
        favSongList = favSongRepository.getGetAllFav();

        playingSongRepository = new PlayingSongRepository(application);
        currentPlayingLiveData = playingSongRepository.getCurrentPlayingSong();
        playingListLiveData = playingSongRepository.getPlayingSongList();
        currentAndFutureSongList = playingSongRepository.getCurrentAndFutureSongList();

    }

    /**
     * Sends songId with the like or unlike status and stores the server's BaseResponse in
     * favMutableLiveData. A non-2xx reply, a missing body or a network failure stores null
     * instead.
     */
    public void likeSong(int songId,String status) {
        PlayingSongsService playingSongsService= ApiClient.getClient(application).create(PlayingSongsService.class);
        Call<BaseResponse> callList = playingSongsService.getLikeUnLikeSongStatus(songId, status );
        callList.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    favMutableLiveData.setValue(response.body());
                } else {
                    favMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                favMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Fetches the dashboard model and publishes its mobile app backgrounds, sorted, to
     * backgroundMutableLiveData.
     */
    public void getDashBoardList(){
        PlayingSongsService playingSongsService= ApiClient.getClient(application).create(PlayingSongsService.class);
        Call<DashboardListModel> callList = playingSongsService.getBackgroundImages();
        callList.enqueue(new Callback<DashboardListModel>() {
            @Override
            public void onResponse(Call<DashboardListModel> call, Response<DashboardListModel> response) {
                // The size check also turns an empty list into null, so observers see null both
                // when the call fails and when there are no backgrounds.
                if (response.isSuccessful() && response.body() != null
                        && response.body().getMobileAppbackgrounds().size() > 0
                ) {
                    List<MobileAppBackground> backgroundList = response.body().getMobileAppbackgrounds();

                    // Sorts in place by the natural ordering that MobileAppBackground must define
                    // through Comparable. The published list is the same object the response body
                    // holds.
                    Collections.sort(backgroundList);
                    backgroundMutableLiveData.setValue(backgroundList);
                } else {
                    backgroundMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<DashboardListModel> call, Throwable t) {
                backgroundMutableLiveData.setValue(null);
            }
        });
    }



    //note room db start
    private FavSongRepository favSongRepository;
    /**
     * Room-backed favourite songs, taken once from FavSongRepository.getGetAllFav in the
     * constructor.
     */
    private LiveData<List<FavSongs>> favSongList;

    public LiveData<List<FavSongs>> getFavSongList() {
        return favSongList;
    }


    /**
     * Delegates to FavSongRepository with no result or callback here. Any change is seen through
     * favSongList.
     */
    public void insertFav(FavSongs favSongs) {
        favSongRepository.insert(favSongs);
    }

    /**
     * Delegates removal to FavSongRepository. Like insertFav, it returns nothing to the caller.
     */
    public void deleteFav(FavSongs favSongs) {
        favSongRepository.delete(favSongs);
    }
    //note room db end


    //note ads start
    public MutableLiveData<BaseResponse> clickAdEvent = new MutableLiveData<>();
   /**
    * Set by getMediumAdsList to the response's medium adverts, or to null.
    */
   public MutableLiveData<List<MediumAds>> listMediumAds = new MutableLiveData<>();
    /**
     * Set by getHighAdsList to the response's high adverts, or to null.
     */
    public MutableLiveData<List<HighAds>> listHighAds = new MutableLiveData<>();


    /**
     * Posts only the medium adverts of the response into listMediumAds.
     */
    public void getMediumAdsList(){
        AdsService apiServices = ApiClient.getClient(application).create(AdsService.class);
        Call<AdsResponse> call = apiServices.getAds();
        call.enqueue(new Callback<AdsResponse>() {
            @Override
            public void onResponse(@NonNull Call<AdsResponse> call, @NonNull Response<AdsResponse> response) {
                // A successful response with a null body is handled the same as a failure, leaving
                // null in listMediumAds.
                if (response.isSuccessful()) {
                    if (response.body() != null)
                        listMediumAds.setValue(response.body().getMediumAdvers());
                    else
                        listMediumAds.setValue(null);
                } else {
                    listMediumAds.setValue(null);
                }
            }
            @Override
            public void onFailure(@NonNull Call<AdsResponse> call, @NonNull Throwable t) {
                listMediumAds.setValue(null);
            }
        });
    }

    /**
     * Makes the same getAds call as getMediumAdsList but keeps the high adverts, so calling both fetches
     * the ads twice.
     */
    public void getHighAdsList(){
        AdsService apiServices = ApiClient.getClient(application).create(AdsService.class);
        Call<AdsResponse> call = apiServices.getAds();
        call.enqueue(new Callback<AdsResponse>() {
            @Override
            public void onResponse(@NonNull Call<AdsResponse> call, @NonNull Response<AdsResponse> response) {
                // A null body on a 2xx reply ends in null, exactly as a non-2xx reply or a network
                // failure does.
                if (response.isSuccessful()) {
                    if (response.body() != null)
                        listHighAds.setValue(response.body().getHighAdvers());
                    else
                        listHighAds.setValue(null);
                } else {
                    listHighAds.setValue(null);
                }
            }
            @Override
            public void onFailure(@NonNull Call<AdsResponse> call, @NonNull Throwable t) {
                listHighAds.setValue(null);
            }
        });
    }

    /**
     * Reports a click on the advert advertsId and publishes the server's reply to clickAdEvent, or
     * null when no body arrives or the call fails.
     */
    public void clickAd(int advertsId) {
        AdsService apiServices = ApiClient.getClient(application).create(AdsService.class);
        Call<BaseResponse> call = apiServices.clickAd(advertsId);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null)
                        clickAdEvent.setValue(response.body());
                    else
                        clickAdEvent.setValue(null);
                } else {
                    clickAdEvent.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                clickAdEvent.setValue(null);
            }
        });
    }
    //note ads end

    public void updateToken(String NewRegisterTokenId) {
        // Sends the new token as both arguments of updateFCMToken. Both callbacks are empty, so
        // the outcome is neither stored nor passed back to the caller.
        PlayingSongsService apiServices = ApiClient.getClient(application).create(PlayingSongsService.class);
        Call<BaseResponse> call = apiServices.updateFCMToken(NewRegisterTokenId,NewRegisterTokenId);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }
}

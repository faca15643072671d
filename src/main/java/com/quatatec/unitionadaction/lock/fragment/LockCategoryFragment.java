/*
 * Runs a lock-screen page that shows a clock, a paged news feed, a search bar and up to five
 * operation ad slots. onCreateView inflates the layout once, and initViews reads the arguments,
 * binds the views and wires the click handlers. It then starts two independent loads.
 * requestLockOperation asks a server for slot ids and feeds each one to loadLockAd. dealBDInfoData
 * builds the NativeCPUManager, whose callbacks page the feed through loadAd and share
 * isRequesting, mCurrentPageIndex, isBdAdRequestFailed and errorCode with it. onResume and
 * setUserVisibleHint retry whichever load failed, a receiver refreshes the clock each minute, and
 * an Rx interval rotates the search hint until onDestroy.
 */
package com.quatatec.unitionadaction.lock.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.mobads.nativecpu.CPUAdRequest;
import com.baidu.mobads.nativecpu.CpuLpFontSize;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.baidu.mobads.nativecpu.NativeCPUManager;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.quatatec.unitionadaction.lock.R;
import com.quatatec.unitionadaction.lock.adapter.NewsAdapter;
import com.quatatec.unitionadaction.lock.face.ILockClickCallback;
import com.quatatec.unitionadaction.lock.model.CategoryModel;
import com.quatatec.unitionadaction.lock.model.InformationModel;
import com.quatatec.unitionadaction.lock.utils.DateUtils;
import com.quatatec.unitionadaction.lock.utils.DeviceUtils;
import com.quatatec.unitionadaction.lock.utils.KeyWordUtils;
import com.quatatec.unitionadaction.lock.utils.LockUtils;
import com.quatatec.unitionadaction.lock.utils.TraceLockNiuUtils;
import com.quatatec.unitionadaction.lock.widget.xrecycle.XRecyclerView;
import com.quatatec.unitionadaction.lock.widget.xrecycle.loadmore.OnLoadListener;
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.download.DownloadUtils;
import com.quatatec.unitionadbase.download.bean.DownloadParameter;
import com.quatatec.unitionadbase.global.GlobalConstants;
import com.quatatec.unitionadbase.http.callback.HttpCallback;
import com.quatatec.unitionadbase.http.utils.HttpHelp;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdPatternType;
import com.quatatec.unitionadbase.model.AdType;
import com.quatatec.unitionadbase.model.LockOperationBean;
import com.quatatec.unitionadbase.utils.AppUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;
import com.quatatec.unitionadbase.utils.InvokeProxyUtils;
import com.quatatec.unitionadbase.utils.LockRequestUtils;
import com.quatatec.unitionadbase.utils.SpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the CPU listener, so the news manager created in dealBDInfoData reports results to
 * onAdLoaded, onAdError and onNoAd. It also implements the keyword listener, whose getKeyWord
 * writes the search hint.
 */
public class LockCategoryFragment extends Fragment implements NativeCPUManager.CPUAdListener, KeyWordUtils.OnKeyWordListener {
    /**
     * SpUtils key that records that the pull-down guide animation has been shown once;
     * dealOperationDatas reads and sets it.
     */
    private static final String LOCK_GUIDE_SHOW = "lock_guide_has_show";

    private TextView mTimeTv;
    private TextView mDateTv;
    private TextView mWeekTv;
    private ConstraintLayout mTopBar;
    private LinearLayout mBottomBar;

    private ILockClickCallback listener;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private XRecyclerView mXRecyclerView;
    private RelativeLayout mEmptyLayout;

    private String mAppId;
    private String mOaId;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private List<CategoryModel> mCategoryModels;
    /**
     * Formats the full weekday name in the default locale for mWeekTv; updateTimeUI formats a
     * fresh time on each call.
     */
    private SimpleDateFormat weekFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
    /**
     * Two-digit month and day with literal suffixes, so March 7 renders as 03月07日.
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    private UIChangingReceiver mUIChangingReceiver;

    private NativeCPUManager mCpuManager;
    private NewsAdapter mNewsAdapter;

    /**
     * Next feed page to request. A value of 1 makes onAdLoaded replace the adapter data and larger
     * values make it append, and each successful load adds one.
     */
    private int mCurrentPageIndex = 1;

    /**
     * Set by loadAd and cleared by each of onAdLoaded, onAdError and onNoAd; while it is true,
     * further loadAd calls return at once, so at most one feed request is in flight.
     */
    private boolean isRequesting;

    /**
     * True only after onAdError; onNoAd and onAdLoaded clear it. reLoadBdDatas uses it together
     * with errorCode to decide whether to retry.
     */
    private boolean isBdAdRequestFailed;

    /**
     * Makes the "view" trace fire only on the first successful feed load. customTime stamps that
     * moment so the unlock click can report elapsed milliseconds, or 0 if no load has succeeded.
     */
    private boolean isTraceing = true;
    private long customTime = 0L;

    public void setILockListener(ILockClickCallback listener) {
        this.listener = listener;
    }

    private Disposable disposable;
    private TextView tvKeyWord;

    /**
     * When true, initViews hides the top and bottom bars so only the feed remains.
     */
    private boolean isOnlyShowLockNews;

    /**
     * Stores both ids under the argument keys that initViews reads; the only-news flag is not set
     * here, so it defaults to false.
     */
    public static LockCategoryFragment newInstance(String appId, String oaId) {
        LockCategoryFragment fragment = new LockCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("midas_lock_bqt_app_id", appId);
        bundle.putString("midas_lock_Oa_id", oaId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same argument keys as the other factory, with the ids and the only-news flag all taken from
     * the model.
     */
    public static LockCategoryFragment newInstance(InformationModel model) {
        LockCategoryFragment fragment = new LockCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("midas_lock_bqt_app_id", model.getBaiDuInformationAppId());
        bundle.putString("midas_lock_Oa_id", model.getOAid());
        bundle.putBoolean("midas_only_show_lock_news", model.isOnlyShowLockInformation());
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Last code reported by onAdError or onNoAd; it stays -1 until one of them runs and is checked
     * in reLoadBdDatas.
     */
    private int errorCode = -1;
    private AppBarLayout appBarLayout;
    private LinearLayout searchContainer;
    private LinearLayout pullGuideContainer;
    private ImageView gifIv;
    /**
     * sid from the operation response, passed to HotFragment when the search bar is clicked; it is
     * null until a response arrives.
     */
    private String searchId;

    private FrameLayout searchOperationContainer;
    private ImageView searchOperationIcon;
    private FrameLayout searchOperationVideo;
    private ImageView pullOperationOneIcon;
    private TextView pullOperationOneText;
    private FrameLayout pullOperationOneVideo;
    private ImageView pullOperationTwoIcon;
    private TextView pullOperationTwoText;
    private FrameLayout pullOperationTwoVideo;
    private ImageView pullOperationThreeIcon;
    private TextView pullOperationThreeText;
    private FrameLayout pullOperationThreeVideo;
    private ImageView pullOperationFourIcon;
    private TextView pullOperationFourText;
    private FrameLayout pullOperationFourVideo;
    private LinearLayout pullOperationOneContainer;
    private LinearLayout pullOperationTwoContainer;
    private LinearLayout pullOperationThreeContainer;
    private LinearLayout pullOperationFourContainer;
    /**
     * Search-slot ad kept by loadLockAd so the search operation click can report the click and
     * jump.
     */
    private AdInfoModel searchAdInfoModel;
    /**
     * Slot keys, used both as adInfoModelMaps keys and as positions in the server's operate id
     * list.
     */
    private static final int PULL_OPERATION_ONE = 0;
    private static final int PULL_OPERATION_TWO = 1;
    private static final int PULL_OPERATION_THREE = 2;
    private static final int PULL_OPERATION_FOUR = 3;
    private List<View> pullOperationLists = new ArrayList<>();
    /**
     * Guards the hot keyword request so it is sent once per fragment instance, after the first
     * successful feed load.
     */
    private boolean requestHotKeyWord = false;
    /**
     * Set when the operation request fails and cleared by a non-null success; onResume and
     * setUserVisibleHint re-request only while it is true.
     */
    private boolean requestOperationFailed = false;
    /**
     * Maps a pull slot index to its loaded self-render ad. dealOperationDatas clears it,
     * loadLockAd fills it, and the slot click handlers read it at click time.
     */
    private Map<Integer, AdInfoModel> adInfoModelMaps = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and view lookup run only while mView is null. Later calls return the same
        // view; the receiver is registered on every call because onDestroyView unregisters it.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_midas_lock_category_new, container, false);
            initViews();
        }
        registerLockerReceiver();
        updateTimeUI();
        return mView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Disposes any earlier timer so that a recreated view never leaves two intervals updating
        // the hint.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Emits every 4000 ms, with the first emission after four seconds. It counts on the io
        // scheduler and is observed on the main thread so setHint runs on the UI thread, and it
        // stops only when onDestroy disposes it.
        disposable = Observable.interval(4000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (tvKeyWord != null) {
                            String randomHotKey = KeyWordUtils.getInstance().getRandomHotKey();
                            tvKeyWord.setHint(randomHotKey);
                        }
                    }
                });
    }

    /**
     * Cached root view that onDestroyView does not clear, so a later onCreateView returns the same
     * tree with its handlers and loaded state.
     */
    private View mView;


    private void initViews() {
        // Missing keys fall back to empty ids and false. Without any arguments the ids stay null
        // and are passed on as null.
        if (getArguments() != null) {
            mAppId = getArguments().getString("midas_lock_bqt_app_id", "");
            mOaId = getArguments().getString("midas_lock_Oa_id", "");
            isOnlyShowLockNews = getArguments().getBoolean("midas_only_show_lock_news", false);
        }
        // loadAd requests only the first model's id, so this list must have at least one entry
        // before any feed load.
        mCategoryModels = LockUtils.buildCategoryModels();
        mTimeTv = mView.findViewById(R.id.midas_lock_time_tv);
        mDateTv = mView.findViewById(R.id.midas_lock_date_tv);
        mWeekTv = mView.findViewById(R.id.midas_lock_week_tv);
        mTopBar = mView.findViewById(R.id.lock_news_top_bar);
        mBottomBar = mView.findViewById(R.id.lock_news_bottom_bar);
        mSwipeRefreshLayout = mView.findViewById(R.id.midas_lock_swipe_refresh_layout);
        mXRecyclerView = mView.findViewById(R.id.midas_lock_recycler_view);
        mEmptyLayout = mView.findViewById(R.id.lock_empty_layout);
        appBarLayout = mView.findViewById(R.id.lock_app_bar);
        searchContainer = mView.findViewById(R.id.lock_search_container);
        pullGuideContainer = mView.findViewById(R.id.lock_pull_guide_container);
        gifIv = mView.findViewById(R.id.dialog_gif_iv);
        tvKeyWord = mView.findViewById(R.id.lock_keyword_tv);

        searchOperationContainer = mView.findViewById(R.id.search_operation_container);
        searchOperationIcon = mView.findViewById(R.id.image_lock_search_operation_container);
        searchOperationVideo = mView.findViewById(R.id.video_lock_search_operation_container);

        pullOperationOneIcon = mView.findViewById(R.id.pull_operation_one_image);
        pullOperationOneText = mView.findViewById(R.id.pull_operation_one_text);
        pullOperationOneVideo = mView.findViewById(R.id.pull_operation_one_video);

        pullOperationTwoIcon = mView.findViewById(R.id.pull_operation_two_image);
        pullOperationTwoText = mView.findViewById(R.id.pull_operation_two_text);
        pullOperationTwoVideo = mView.findViewById(R.id.pull_operation_two_video);

        pullOperationThreeIcon = mView.findViewById(R.id.pull_operation_three_image);
        pullOperationThreeText = mView.findViewById(R.id.pull_operation_three_text);
        pullOperationThreeVideo = mView.findViewById(R.id.pull_operation_three_video);

        pullOperationFourIcon = mView.findViewById(R.id.pull_operation_four_image);
        pullOperationFourText = mView.findViewById(R.id.pull_operation_four_text);
        pullOperationFourVideo = mView.findViewById(R.id.pull_operation_four_video);

        pullOperationOneContainer = mView.findViewById(R.id.pull_operation_one_container);
        pullOperationTwoContainer = mView.findViewById(R.id.pull_operation_two_container);
        pullOperationThreeContainer = mView.findViewById(R.id.pull_operation_three_container);
        pullOperationFourContainer = mView.findViewById(R.id.pull_operation_four_container);

        // The handlers read searchAdInfoModel and adInfoModelMaps when clicked, so they can be set
        // before any ad has loaded.
        setOperationListener();

        // Collapses the app bar without animation so the pull-down operation area starts hidden;
        // loadLockAd collapses it again whenever a slot fills.
        appBarLayout.setExpanded(false, false);
        if (isOnlyShowLockNews) {
            mTopBar.setVisibility(View.GONE);
            mBottomBar.setVisibility(View.GONE);
        }
        pullGuideContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullGuideContainer.setVisibility(View.GONE);
            }
        });

        // Opens HotFragment in hot_fragment_container with the current searchId. The back stack
        // entry lets Back return here, and commitAllowingStateLoss avoids an exception if the
        // state is already saved.
        searchContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(
                                    R.id.hot_fragment_container,
                                    HotFragment.newInstance(mAppId, searchId)
                            )
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                }
            }
        });
        // The operation request and the feed load start together and do not depend on each other's
        // results.
        requestLockOperation();
        dealBDInfoData();
        updateTimeUI();
        // Unlocking traces "close" with the time since the first feed load, then notifies the
        // listener and finishes the activity. For example, with customTime stamped 30 s before the
        // click, the trace gets 30000. The trace only runs when a listener is set.
        mView.findViewById(R.id.un_lock_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    TraceLockNiuUtils.traceNiuLock("close", "bdsp", customTime > 0 ? System.currentTimeMillis() - customTime : 0L);
                    listener.lockBottomClick();
                }
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * A pull slot's click acts only when the map has an entry under that slot's key.
     */
    private void setOperationListener() {
        // Acts only when a search ad is stored and its icon or video container is showing. In that
        // case it reports the click to the ad event before jumping.
        searchOperationContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchAdInfoModel != null) {
                    if (searchOperationIcon.getVisibility() == View.VISIBLE || searchOperationVideo.getVisibility() == View.VISIBLE) {
                        if (searchAdInfoModel.adEvent != null) {
                            searchAdInfoModel.adEvent.onAdClick();
                        }
                        customJump(searchAdInfoModel, searchAdInfoModel.contentType, searchAdInfoModel.contentUrl);
                    }
                }
            }
        });

        pullOperationOneContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans the map for key 0. A map holds one value per key, so each click fires at
                // most one ad click and one jump.
                if (adInfoModelMaps != null && adInfoModelMaps.size() > 0) {
                    for (Map.Entry<Integer, AdInfoModel> adInfoModelEntry : adInfoModelMaps.entrySet()) {
                        int key = adInfoModelEntry.getKey();
                        if (key == PULL_OPERATION_ONE) {
                            AdInfoModel value = adInfoModelEntry.getValue();
                            if (value != null) {
                                if (value.adEvent != null) {
                                    value.adEvent.onAdClick();
                                }
                                customJump(value, value.contentType, value.contentUrl);
                            }
                        }
                    }
                }
            }
        });

        pullOperationTwoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adInfoModelMaps != null && adInfoModelMaps.size() > 0) {
                    for (Map.Entry<Integer, AdInfoModel> adInfoModelEntry : adInfoModelMaps.entrySet()) {
                        int key = adInfoModelEntry.getKey();
                        if (key == PULL_OPERATION_TWO) {
                            AdInfoModel value = adInfoModelEntry.getValue();
                            if (value != null) {
                                if (value.adEvent != null) {
                                    value.adEvent.onAdClick();
                                }

                                customJump(value, value.contentType, value.contentUrl);

                            }
                        }
                    }
                }
            }
        });

        pullOperationThreeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adInfoModelMaps != null && adInfoModelMaps.size() > 0) {
                    for (Map.Entry<Integer, AdInfoModel> adInfoModelEntry : adInfoModelMaps.entrySet()) {
                        int key = adInfoModelEntry.getKey();
                        if (key == PULL_OPERATION_THREE) {
                            AdInfoModel value = adInfoModelEntry.getValue();
                            if (value != null) {
                                if (value.adEvent != null) {
                                    value.adEvent.onAdClick();
                                }
                                customJump(value, value.contentType, value.contentUrl);
                            }
                        }
                    }
                }
            }
        });

        pullOperationFourContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adInfoModelMaps != null && adInfoModelMaps.size() > 0) {
                    for (Map.Entry<Integer, AdInfoModel> adInfoModelEntry : adInfoModelMaps.entrySet()) {
                        int key = adInfoModelEntry.getKey();
                        if (key == PULL_OPERATION_FOUR) {
                            AdInfoModel value = adInfoModelEntry.getValue();
                            if (value != null) {
                                if (value.adEvent != null) {
                                    value.adEvent.onAdClick();
                                }
                                customJump(value, value.contentType, value.contentUrl);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Chooses the action by contentType. A value of 1 downloads an APK from contentUrl, 2 opens a
     * web fragment and 3 opens a deep link, and any other value does nothing. Every caller passes
     * the model's own contentType and contentUrl.
     */
    private void customJump(AdInfoModel infoModel, int contentType, String contentUrl) {
        if (contentType == 1) {
            DownloadUtils.downloadApk(new DownloadParameter.Builder(ContextUtils.getContext(), contentUrl).build());
        } else if (contentType == 2) {
            try {
                if (getActivity() != null) {
                    // A null fragment from openWebView skips the transaction; exceptions while
                    // opening are printed and swallowed.
                    Fragment fragmentWeb = InvokeProxyUtils.openWebView(infoModel.contentUrl, "");
                    if (fragmentWeb != null){
                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.webview_fragment_container, fragmentWeb)
                                .addToBackStack(null)
                                .commitAllowingStateLoss();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (contentType == 3) {
            DeviceUtils.openDeepLink(getActivity(), contentUrl);
        }
    }

    private void requestLockOperation() {
        // Without the global ad config nothing is sent and requestOperationFailed keeps its value,
        // so resuming does not retry unless an earlier request failed.
        if (GlobalConstants.sAdConfig == null) {
            Log.e("777", "GlobalConstants.sAdConfig is null");
            return;
        }

        //请求参数
        String params = LockRequestUtils.getLockScreenRequestParams();
        // Posts the lock-screen parameters to the operation endpoint. The callback stores the
        // status and fills the slots on success, and on failure it marks the request for retry.
        HttpHelp.getInstance().post("pizarroadsenseapi/lockScreen", params, new HttpCallback<LockOperationBean>() {
            @Override
            public void onSuccess(int code, String msg, final LockOperationBean operationBean) {
                // A null bean changes neither the retry flag nor the saved status.
                if (operationBean != null) {
                    requestOperationFailed = false;
                    AppUtils.saveBdLockScreenStatus(operationBean.getStatus());  //保存status字段
                    dealOperationDatas(operationBean);
                }
            }

            @Override
            public void onFailure(int code, int statusCode, String errMsg) {
                requestOperationFailed = true;
                // A failure stores status 0.
                AppUtils.saveBdLockScreenStatus(0);
                Log.e("777", "锁屏运营位数据请求失败，错误码 : " + statusCode + "，错误信息：" + errMsg);
            }
        });

    }

    private void dealOperationDatas(LockOperationBean operationBean) {
        // Each response resets both collections before any slot reloads, so ads from an earlier
        // response cannot be clicked once the new ids are requested.
        searchId = operationBean.getSid();
        adInfoModelMaps.clear();
        pullOperationLists.clear();
        if (getActivity() != null) {
            // The guide GIF shows only on the first response ever, and the flag is stored at once.
            // With no activity the guide is hidden and the flag is left unset, so it can still
            // appear on a later response.
            boolean isHasShow = SpUtils.getBoolean(LOCK_GUIDE_SHOW, false);
            if (!isHasShow) {
                pullGuideContainer.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).asGif().load(R.drawable.move_guide_animation).into(gifIv);
                SpUtils.setBoolean(LOCK_GUIDE_SHOW, true);
            } else {
                pullGuideContainer.setVisibility(View.GONE);
            }
        } else {
            pullGuideContainer.setVisibility(View.GONE);
        }
        String operatingId = operationBean.getSearchOperatingId();    //搜索运营位广告
        // Location -1 with null views marks the search slot, because loadLockAd then uses the
        // search view fields instead of the parameters.
        if (!TextUtils.isEmpty(operatingId)) {
            loadLockAd(-1, operatingId, null, null, null, true);
        } else {
            Log.e("777", "锁屏搜索位广告位id is null");
        }
        List<String> operatingIds = operationBean.getLockScreenOperates();  //下拉二楼
        if (operatingIds != null && operatingIds.size() > 0) {
            // Each id's position picks its slot. Positions beyond 3 match no case in
            // requestPullOperationAd, so with six ids only the first four load.
            for (int i = 0; i < operatingIds.size(); i++) {
                requestPullOperationAd(i, operatingIds.get(i));
            }
        } else {
            Log.e("777", "锁屏下拉二楼广告位集合ids is null");
        }
    }

    private void requestPullOperationAd(int index, String operationId) {
        switch (index) {
            case PULL_OPERATION_ONE: //下拉的第一个广告位
                loadLockAd(PULL_OPERATION_ONE, operationId, pullOperationOneVideo, pullOperationOneIcon, pullOperationOneText, false);
                break;
            case PULL_OPERATION_TWO:  //下拉的第二个广告位
                loadLockAd(PULL_OPERATION_TWO, operationId, pullOperationTwoVideo, pullOperationTwoIcon, pullOperationTwoText, false);
                break;
            case PULL_OPERATION_THREE: //下拉的第三个广告位
                loadLockAd(PULL_OPERATION_THREE, operationId, pullOperationThreeVideo, pullOperationThreeIcon, pullOperationThreeText, false);
                break;
            case PULL_OPERATION_FOUR: //下拉的第四个广告位
                loadLockAd(PULL_OPERATION_FOUR, operationId, pullOperationFourVideo, pullOperationFourIcon, pullOperationFourText, false);
                break;
        }
    }

    /**
     * Creates the news manager only while attached to an activity; otherwise mCpuManager stays
     * null and loadAd sends no request.
     */
    private void dealBDInfoData() {
        if (getActivity() != null) {
            mCpuManager = new NativeCPUManager(getActivity(), mAppId, this);
            mCpuManager.setLpFontSize(CpuLpFontSize.REGULAR);
            mCpuManager.setLpDarkMode(false);
        }
        mNewsAdapter = new NewsAdapter(getContext(), listener);
        mXRecyclerView.setAdapter(mNewsAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts at page 1 unless a request is already running, so the
                // result replaces the list.
                if (!isRequesting) {
                    mCurrentPageIndex = 1;
                }
                loadAd();
            }
        });
        // Posted so the spinner is set after the layout has attached, which makes the first load
        // visibly refreshing.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark, android.R.color.holo_red_light,
                android.R.color.black, android.R.color.holo_purple);
        // Load-more reuses mCurrentPageIndex as it stands, so it fetches the page after the last
        // one loaded.
        mXRecyclerView.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad(XRecyclerView view) {
                loadAd();
            }
        });
        // First feed request, with mCurrentPageIndex still at 1, so its result replaces the
        // adapter data.
        loadAd();
        // The empty-state retry shows the spinner and loads without resetting the page index, so
        // it asks for whatever page is next.
        mView.findViewById(R.id.lock_sv_empty_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSwipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(true);
                    }
                });
                loadAd();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible retries the feed under the reLoadBdDatas conditions and re-sends the
        // operation request only if it failed.
        if (isVisibleToUser) {
            Log.e("777", "setUserVisibleHint可见");
            reLoadBdDatas();
            if (requestOperationFailed) {
                requestLockOperation();
            }
        }
    }

    private void reLoadBdDatas() {
        if (isBdAdRequestFailed) {
            // Retries only after an onAdError carrying one of these three codes, and only while
            // the list is empty; the page resets to 1 so the result replaces the list.
            if (errorCode == 0 || errorCode == 1040003 || errorCode == 1020001) {
                if (mNewsAdapter != null && mNewsAdapter.getItemCount() == 0) {
                    if (mCategoryModels != null && mCategoryModels.size() > 0) {
                        Log.e("777", "当前fragment：" + mCategoryModels.get(0).name + "断网，重新加载数据，错误码是：" + errorCode);
                    }
                    mCurrentPageIndex = 1;
                    loadAd();
                }
            }
        }
    }

    public void loadAd() {
        // Drops overlapping calls from refresh, load-more, retry and resume while a request is
        // pending.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        final CPUAdRequest.Builder request = new CPUAdRequest.Builder();
        // Passes confirm policy 1 to the SDK for download ads.
        request.setDownloadAppConfirmPolicy(1);
        try {
            String oaid = DeviceUtils.getDeviceId(getContext(), mOaId);
            if (!TextUtils.isEmpty(oaid)) {
                // Ids longer than 16 characters are cut to their first 16; a 32-character id keeps
                // only its first half.
                if (oaid.length() > 16) {
                    try {
                        oaid = oaid.substring(0, 16);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                request.setCustomUserId(oaid);
            } else {
                // A fixed id is used when the device id is empty, and also when getDeviceId
                // throws.
                request.setCustomUserId("123456789abcdefg");
            }
        } catch (Exception e) {
            request.setCustomUserId("123456789abcdefg");
        }
        if (mCpuManager != null) {
            mCpuManager.setRequestParameter(request.build());
            // Each request waits up to 10 seconds and asks for the current page of the first
            // category.
            mCpuManager.setRequestTimeoutMillis(10000);
            mCpuManager.loadAd(mCurrentPageIndex, mCategoryModels.get(0).id, true);
        }
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> list) {
        // Clears the in-flight and failure flags before updating the list, so load-more and
        // retries work again.
        mEmptyLayout.setVisibility(View.GONE);
        isRequesting = false;
        isBdAdRequestFailed = false;

        Log.e("777", "list : " + list.size());
        // Page 1 replaces the data and later pages append, then the index advances. For example, a
        // refresh sets 1, its result replaces the list and the index becomes 2, so the next
        // load-more appends page 2.
        if (mCurrentPageIndex == 1) {
            mNewsAdapter.refreshData(list); //刷新数据
        } else {
            mNewsAdapter.loadMoreData(list);//加载更多
        }
        mCurrentPageIndex++;
        mSwipeRefreshLayout.setRefreshing(false);

        // Re-enables auto load-more and reports success to the recycler's load-more footer.
        mXRecyclerView.setAutoLoadEnabled(true);
        mXRecyclerView.onLoadSuccess(true);
        //曝光
        if (isTraceing) {
            customTime = System.currentTimeMillis();
            TraceLockNiuUtils.traceNiuLock("view", "bdsp", 0L);
        }
        isTraceing = false;
        // Asks KeyWordUtils for the hot keyword list once, with the activity and app id.
        if (!requestHotKeyWord) {
            requestHotKeyWord = true;
            KeyWordUtils.getInstance().requestKeyWordLists(getActivity(), mAppId);
        }
    }


    @Override
    public void onAdError(String msg, int code) {
        // Marks the failure and keeps the code for reLoadBdDatas. The empty layout appears only if
        // the adapter has no items, so a failed load-more keeps the existing list on screen.
        isRequesting = false;
        isBdAdRequestFailed = true;
        errorCode = code;
        Log.e("777", "onAdError --> errorCode" + code + "msg : " + msg);
        mXRecyclerView.onLoadSuccess(false);
        mSwipeRefreshLayout.setRefreshing(false);

        if (mNewsAdapter != null && mNewsAdapter.getItemCount() == 0) {
            mEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            mEmptyLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onNoAd(String msg, int code) {
        Log.e("777", "onNoAd --> msg : " + msg);
        isRequesting = false;
        isBdAdRequestFailed = false;
        errorCode = code;
        mXRecyclerView.onLoadSuccess(false);
        mSwipeRefreshLayout.setRefreshing(false);
        if (mNewsAdapter != null && mNewsAdapter.getItemCount() == 0) {
            mEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            mEmptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Required by the CPU listener interface; these events need no handling here.
     */
    @Override
    public void onAdStatusChanged(String s) {
    }

    @Override
    public void onVideoDownloadSuccess() {
    }

    @Override
    public void onVideoDownloadFailed() {
    }

    /**
     * A feed click is only logged; the NewsAdapter is given the lock click listener when it is
     * built.
     */
    @Override
    public void onAdClick() {
        Log.e("777", "lock onAdClick");
    }

    /**
     * Builds one NewsListFragment per category model, each with the shared lock listener, and
     * appends it to fragments.
     */
    private void initFragments() {
        for (int i = 0; i < mCategoryModels.size(); i++) {
            NewsListFragment newsListFragment = NewsListFragment.instance(mCategoryModels.get(i), mAppId, mOaId);
            newsListFragment.setILockListener(listener);
            fragments.add(newsListFragment);
        }
    }

    /**
     * Unregisters the receiver with the view; onCreateView registers it again when the cached view
     * is reused.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterLockerReceiver();
    }

    /**
     * Returns without registering when detached or when a receiver is already registered, so
     * repeated onCreateView calls never register twice.
     */
    private void registerLockerReceiver() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (mUIChangingReceiver != null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        // Four actions are subscribed, but UIChangingReceiver acts only on the time tick.
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        mUIChangingReceiver = new UIChangingReceiver();
        try {
            context.registerReceiver(mUIChangingReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unregisterLockerReceiver() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (mUIChangingReceiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(mUIChangingReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared after unregistering so registerLockerReceiver can create a new receiver next
        // time.
        mUIChangingReceiver = null;
    }

    /**
     * Runs on each matching broadcast while registered and keeps the clock current between view
     * creations.
     */
    private class UIChangingReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // 时间改变
            if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(action)) {
                // The system sends this tick once a minute, which keeps the time, date and weekday
                // current; the other actions are ignored.
                if (action.equals(Intent.ACTION_TIME_TICK)) {
                    updateTimeUI();
                }
            }
        }
    }


    /**
     * Replaces the hint with the given keyword; the Rx interval keeps overwriting it every four
     * seconds.
     */
    @Override
    public void getKeyWord(String keyWord) {
        tvKeyWord.setHint(keyWord);
    }

    /**
     * Does nothing while detached. Each text view is null-checked because the receiver can call
     * this whenever it fires.
     */
    private void updateTimeUI() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (mTimeTv != null) {
            // The hour string comes from DateUtils with the context and the current time.
            mTimeTv.setText(DateUtils.getHourString(context, System.currentTimeMillis()));
        }
        if (mDateTv != null) {
            mDateTv.setText(monthFormat.format(GregorianCalendar.getInstance().getTime()));
        }
        if (mWeekTv != null) {
            mWeekTv.setText(weekFormat.format(GregorianCalendar.getInstance().getTime()));
        }
    }

    /**
     * 请求锁屏运营位广告
     *
     * @param location  广告位置：-1：搜索运营位，0~3：下拉的第一到第四个广告位
     * @param advertLoc 请求广告的posId
     */
    private void loadLockAd(final int location, String advertLoc, final FrameLayout adContainer, final ImageView imageView, final TextView adTitle, final boolean isSearchOperation) {
        // Only self-render ads with no prebuilt view are shown; other ads reach this callback and
        // are ignored. The exposure is reported as soon as the ad loads. Image ads go to the icon
        // and video ads go into the container, with pull slots also showing the title.
        InvokeProxyUtils.loadAd(advertLoc, new AbsAdBusinessCallback() {
            @Override
            public void onAdLoaded(AdInfoModel model) {
                super.onAdLoaded(model);
                if (model != null && TextUtils.equals(model.adType, AdType.SELF_RENDER.adType)) {
                    if (model.view == null) {
                        Log.e("lockAAA", "标题：" + model.title);
                        if (!isSearchOperation) {
                            if (model.adEvent != null) {
                                model.adEvent.onAdShowExposure();
                            }
                            // Stores the ad under its slot, replacing any earlier ad for that
                            // slot, so the slot click handler can find it.
                            adInfoModelMaps.put(location, model);
                        } else {
                            if (model.adEvent != null) {
                                model.adEvent.onAdShowExposure();
                            }
                            searchAdInfoModel = model;
                        }
                        // The pattern type picks image or video display; video shows the model's
                        // videoView instead of a loaded image.
                        boolean isVideo = model.adPatternType == AdPatternType.VIDEO_TYPE;
                        if (!isVideo) {
                            if (isSearchOperation) {
                                searchOperationIcon.setVisibility(View.VISIBLE);
                                searchOperationVideo.setVisibility(View.GONE);
                                if (getActivity() != null) {
                                    Glide.with(getActivity()).load(model.imageUrl).into(searchOperationIcon);
                                }
                            } else {
                                // Collapses the app bar again so a newly filled slot does not
                                // expand the pull-down area.
                                appBarLayout.setExpanded(false, false);
                                imageView.setVisibility(View.VISIBLE);
                                adTitle.setVisibility(View.VISIBLE);
                                adContainer.setVisibility(View.GONE);
                                adTitle.setText(model.title);
                                if (getActivity() != null) {
                                    Glide.with(getActivity()).load(model.imageUrl).into(imageView);
                                }
                            }
                        } else {
                            if (isSearchOperation) {
                                searchOperationIcon.setVisibility(View.GONE);
                                searchOperationVideo.setVisibility(View.VISIBLE);
                                searchOperationVideo.addView(model.videoView);
                            } else {
                                appBarLayout.setExpanded(false, false);
                                imageView.setVisibility(View.GONE);
                                adTitle.setVisibility(View.VISIBLE);
                                adContainer.setVisibility(View.VISIBLE);
                                adContainer.addView(model.videoView);
                                adTitle.setText(model.title);
                            }
                        }
                    }
                }
            }

            // These pass-through overrides add nothing to the base callback.
            @Override
            public void onAdExposure(AdInfoModel model) {
                super.onAdExposure(model);
            }

            @Override
            public void onAdClick(AdInfoModel model) {
                super.onAdClick(model);
            }

            @Override
            public void onAdClose(AdInfoModel model) {
                super.onAdClose(model);
            }

            @Override
            public void onAdLoadError(String errorCode, String errorMsg) {
                super.onAdLoadError(errorCode, errorMsg);
                Log.e("777", "onAdLoadError --> errorCode" + errorCode + "msg : " + errorMsg);
                // A failed pull slot hides its image and title and empties its video container; a
                // failed search slot empties its video and hides its icon. Because
                // dealOperationDatas cleared the map first, a failed pull slot has no entry and
                // its click does nothing.
                if (!isSearchOperation) {
                    appBarLayout.setExpanded(false, false);
                    imageView.setVisibility(View.GONE);
                    adTitle.setVisibility(View.GONE);
                    adContainer.removeAllViews();
                } else {
                    searchOperationVideo.removeAllViews();
                    searchOperationIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdVideoComplete(AdInfoModel model) {
                super.onAdVideoComplete(model);
            }
        });
    }

    /**
     * Resuming retries the same way as becoming visible: the feed under the reLoadBdDatas
     * conditions, and the operation request only after a failure.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("777", "执行了onResume : ");
        reLoadBdDatas();
        if (requestOperationFailed) {
            requestLockOperation();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("HotFragment", "执行了LockCategoryFragment的onDetach()");
    }

    /**
     * The hint timer is disposed here rather than in onDestroyView, so it keeps running while the
     * cached view is detached.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        Log.e("HotFragment", "执行了LockCategoryFragment的onDestroy()");
    }
}

/*
 * Loads the grade list and caches each grade's privilege list by level, so a later selection can
 * publish one without another request. selectPrivilegeLevel finds nothing until loadGradeList has
 * succeeded at least once. It also forwards account info and points summary loads to the
 * repository.
 */
package com.cyvotix.lib_integral.model;

import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.AccountInfo;
import com.gartevex.net.sdk.bean.AccountIntegralInfo;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.lib_integral.bean.IntegralGradeInfoBean;
import com.cyvotix.lib_integral.bean.IntegralPrivilegeListBean;
import com.cyvotix.lib_integral.repository.IntegralRepository;

import java.util.List;

public class IntegralGradeViewModel extends BaseViewModel {
    private IntegralRepository repository = new IntegralRepository();
    private MutableLiveData<AccountIntegralInfo> integralInfoData;
    private MutableLiveData<List<IntegralGradeInfoBean>> gradeListData;
    /**
     * Maps level to privilege list and is filled on each successful grade load. A repeated level
     * overwrites the earlier entry, and entries are never removed.
     */
    private SparseArray<IntegralPrivilegeListBean> privilegeListByLevel = new SparseArray<>();
    private MutableLiveData<IntegralPrivilegeListBean> privilegeListData;
    private MutableLiveData<AccountInfo> accountInfoData;

    public IntegralGradeViewModel() {
    }

    public MutableLiveData<AccountIntegralInfo> getIntegralInfo() {
        if (integralInfoData == null) {
            integralInfoData = new MutableLiveData<>();
        }
        return integralInfoData;
    }

    public MutableLiveData<List<IntegralGradeInfoBean>> getGradeList() {
        if (gradeListData == null) {
            gradeListData = new MutableLiveData<>();
        }
        return gradeListData;
    }

    public MutableLiveData<IntegralPrivilegeListBean> getPrivilegeList() {
        if (privilegeListData == null) {
            privilegeListData = new MutableLiveData<>();
        }
        return privilegeListData;
    }

    public MutableLiveData<AccountInfo> getAccountInfo() {
        if (accountInfoData == null) {
            accountInfoData = new MutableLiveData<>();
        }
        return accountInfoData;
    }

    public void loadAccountInfo() {
        repository.loadAccountInfo(getAccountInfo());
    }

    public void loadIntegralInfo() {
        repository.loadIntegralInfo(this, getIntegralInfo());
    }

    public void loadGradeList() {
        repository.loadIntegralGrade(this, new ICallback<List<IntegralGradeInfoBean>>() {
            @Override
            public void onSuccess(List<IntegralGradeInfoBean> result) {
                // An empty result gets one level 1 grade with amount 0 and discount 0, whose
                // privileges are the four placeholders. This adds to the list the repository
                // passed in.
                if (result.isEmpty()) {
                    result.add(new IntegralGradeInfoBean(1, "普通用户", 0, 0d));
                }

                for (IntegralGradeInfoBean item : result) {
                    privilegeListByLevel.put(item.getLevel(), item.privileges);
                }

                getGradeList().postValue(result);
            }

            // Errors are ignored: nothing is posted and the level cache keeps its previous
            // entries.
            @Override
            public void onError(ErrorMessage msg) {

            }
        });
    }

    public void selectPrivilegeLevel(int level) {
        // An unknown level, or any level before grades have loaded, returns null, and nothing is
        // posted.
        IntegralPrivilegeListBean privilegeListBean = privilegeListByLevel.get(level);
        if (privilegeListBean != null) {
            getPrivilegeList().postValue(privilegeListBean);
        }
    }
}

/*
 * A ViewModel for the member center that loads account info, account points and the list of
 * membership grades. When the grades arrive, each grade's privilege list is cached by level, and
 * queryIntegralPrivilege later serves a level from that cache. Privileges therefore appear only
 * after queryIntegralGrade has succeeded; before that, asking for a level posts nothing. Each
 * result is published through a lazily created LiveData exposed by its getter.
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
import com.cyvotix.lib_integral.repository.IntegralRespository;

import java.util.List;

public class MemberCenterModel extends BaseViewModel {

    private IntegralRespository respository = new IntegralRespository();

    private MutableLiveData<AccountInfo> accountInfoResult;

    private MutableLiveData<AccountIntegralInfo> accountIntegralInfoResult;

    private MutableLiveData<IntegralPrivilegeListBean> integralPrivilegeResult;

    private MutableLiveData<List<IntegralGradeInfoBean>> integralGradeInfoResult;

    /**
     * Keyed by grade level and filled only in queryIntegralGrade's success callback; it is never
     * cleared, so a later load overwrites levels it returns and keeps the others.
     */
    private SparseArray<IntegralPrivilegeListBean> mIntegralPrivileges = new SparseArray<>();


    public MutableLiveData<AccountInfo> getAccountInfoResult() {
        if(accountInfoResult == null){
            accountInfoResult = new MutableLiveData<>();
        }
        return accountInfoResult;
    }

    public MutableLiveData<AccountIntegralInfo> getAccountIntegralInfoResult() {
        if(accountIntegralInfoResult == null){
            accountIntegralInfoResult = new MutableLiveData<>();
        }
        return accountIntegralInfoResult;
    }

    public MutableLiveData<IntegralPrivilegeListBean> getIntegralPrivilegeResult() {
        if(integralPrivilegeResult == null){
            integralPrivilegeResult = new MutableLiveData<>();
        }
        return integralPrivilegeResult;
    }

    public MutableLiveData<List<IntegralGradeInfoBean>> getIntegralGradeInfoResult() {
        if(integralGradeInfoResult == null){
            integralGradeInfoResult = new MutableLiveData<>();
        }
        return integralGradeInfoResult;
    }

    public void queryAccountInfo(){
        respository.getAccountInfo(getAccountInfoResult());
    }

    public void queryAccountIntegralInfo(){
        respository.getAccountIntegral(this,getAccountIntegralInfoResult());
    }

    /**
     * Makes no network call: when the level is missing or maps to null, nothing is posted and
     * observers keep their last value.
     */
    public void queryIntegralPrivilege(int level){
        IntegralPrivilegeListBean privilegeBean = mIntegralPrivileges.get(level);
        if(null != privilegeBean){
            getIntegralPrivilegeResult().postValue(privilegeBean);
        }
    }

    public void queryIntegralGrade(){
        respository.queryIntegralGrade(this, new ICallback<List<IntegralGradeInfoBean>>() {
            @Override
            public void onSuccess(List<IntegralGradeInfoBean> integralGradeInfoBeans) {
                // The default is added to the list the repository returned, so that list must
                // accept additions.
                if(integralGradeInfoBeans.isEmpty()){
                    //返回为空的话默认用普通用户填充
                    integralGradeInfoBeans.add(new IntegralGradeInfoBean(1,"普通用户",0L,0.0));
                }
                // If two grades share a level, the later one's privileges replace the earlier
                // one's.
                for(IntegralGradeInfoBean gradeInfoBean : integralGradeInfoBeans){
                    mIntegralPrivileges.put(gradeInfoBean.getLevel(),gradeInfoBean.privileges);
                }
                // postValue hands the value to the main thread, so this callback may run on any
                // thread.
                getIntegralGradeInfoResult().postValue(integralGradeInfoBeans);
            }

            // Failures are dropped: no holder is updated, and the privilege cache stays as it was.
            @Override
            public void onError(ErrorMessage errorMessage) {

            }
        });
    }
}

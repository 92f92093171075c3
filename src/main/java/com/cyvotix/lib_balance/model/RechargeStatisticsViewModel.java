/*
 * Builds yearly recharge totals by reading every recharge record page by page and summing the
 * records into RechargeStatisticalList entries. loadPage calls itself from each success callback,
 * carrying one TreeMap of per-year entries. It stops when a page returns fewer than PAGE_SIZE
 * records, and only then posts the result to statistics.
 */
package com.cyvotix.lib_balance.model;

import androidx.lifecycle.MutableLiveData;

import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.lib_balance.bean.AccountRechargeRecordBean;
import com.cyvotix.lib_balance.bean.RechargeStatisticalList;
import com.cyvotix.lib_balance.repository.BalanceRepository;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

public class RechargeStatisticsViewModel extends BaseViewModel {
    private static final int PAGE_SIZE = 20;
    private BalanceRepository repository = new BalanceRepository();
    private MutableLiveData<RechargeStatisticalList> statistics;


    public MutableLiveData<RechargeStatisticalList> getStatistics() {
        if (statistics == null) {
            statistics = new MutableLiveData<>();
        }
        return statistics;
    }

    /**
     * The SDK has no statistics call: reads the recharge records page by page and sums them by year
     * and platform (1, 4 WeChat; 2 Alipay), from 1/10000 yuan into fen, as the adapter reads them.
     */
    public void loadStatistics() {
        showLoading();
        // The keys are four-digit year strings, so the TreeMap yields its entries in ascending
        // year order.
        loadPage(1, new TreeMap<>());
    }

    private void loadPage(int page, TreeMap<String, RechargeStatisticalList.RechargeStatisticalInfoBean> years) {
        repository.loadRechargeRecords(page, PAGE_SIZE, new ICallback<List<AccountRechargeRecordBean>>() {
            @Override
            public void onSuccess(List<AccountRechargeRecordBean> records) {
                SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                for (AccountRechargeRecordBean record : records) {
                    int platform = record.thirdRechargePlatform;
                    // A record without an amount or a creation time can be neither summed nor
                    // placed in a year, so it is skipped.
                    if (platform != 1 && platform != 2 && platform != 4 || record.rechargeAmount == null || record.createTime == null) {
                        continue;
                    }
                    // SimpleDateFormat uses the device's default time zone, so a record near the
                    // turn of a year lands in that zone's year.
                    String year = yearFormat.format(new Date(record.createTime));
                    RechargeStatisticalList.RechargeStatisticalInfoBean bean = years.get(year);
                    if (bean == null) {
                        bean = new RechargeStatisticalList.RechargeStatisticalInfoBean();
                        bean.year = year;
                        years.put(year, bean);
                    }
                    if (platform == 2) {
                        // Integer division truncates; for example, 123456 adds 1234. Platform 4
                        // goes into the WeChat total together with platform 1.
                        bean.alipayTotalAmount += (int) (record.rechargeAmount / 100);
                    } else {
                        bean.wxTotalAmount += (int) (record.rechargeAmount / 100);
                    }
                }
                // A full page means more records may follow. When the record count is an exact
                // multiple of 20, one extra empty page is fetched, which ends the loop.
                if (records.size() == PAGE_SIZE) {
                    loadPage(page + 1, years);
                    return;
                }
                closeLoading();
                RechargeStatisticalList result = new RechargeStatisticalList();
                result.list = new ArrayList<>(years.values());
                for (RechargeStatisticalList.RechargeStatisticalInfoBean bean : result.list) {
                    // maxValue starts at 0; for example, totals of 5000 and 2000 in one year give
                    // 5000 unless another year holds more.
                    result.maxValue = Math.max(result.maxValue, Math.max(bean.alipayTotalAmount, bean.wxTotalAmount));
                }
                getStatistics().postValue(result);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                // An error on any page discards the totals gathered so far and posts nothing.
                closeLoading();
                showErrMsg(errorMessage.getMessage());
            }
        });
    }
}

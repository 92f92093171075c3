/*
 * Exposes the current account's details and the result of the logout action to a screen as
 * one-shot SingleLiveEvent values. Each public action forwards to AccountRepository and passes the
 * view model itself and the matching event, so the repository posts the outcome there.
 */
package com.cyvotix.lib_account.model;

import com.gartevex.net.sdk.bean.AccountInfo;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_account.repository.AccountRepository;

public class AccountViewModel extends BaseViewModel {

    private SingleLiveEvent<AccountInfo> accountInfo;
    private SingleLiveEvent<Boolean> operationResult;
    private AccountRepository repository;

    public AccountViewModel() {
        repository = new AccountRepository();
    }

    /**
     * Creates the event on first use, so observers and repository calls always share the same
     * instance.
     */
    public SingleLiveEvent<AccountInfo> getAccountInfo() {
        if (accountInfo == null) {
            accountInfo = new SingleLiveEvent<>();
        }
        return accountInfo;
    }

    public SingleLiveEvent<Boolean> getOperationResult() {
        if (operationResult == null) {
            operationResult = new SingleLiveEvent<>();
        }
        return operationResult;
    }

    public void loadAccountInfo() {
        repository.queryAccountInfo(this, getAccountInfo());
    }

    /**
     * Logging out only calls the repository's checkAccountPaySet. Whatever it posts to
     * operationResult is the signal the screen observes.
     */
    public void logoutAccount() {
        repository.checkAccountPaySet(this, getOperationResult());
    }
}

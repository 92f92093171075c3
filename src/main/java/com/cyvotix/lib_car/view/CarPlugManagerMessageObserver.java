/*
 * Forwards LiveData updates to CarPlugManagerActivity's static handlers: branch 0 passes the
 * errCall String to handleToast, and any other branch passes the delete-result Boolean to
 * handleDeleteResult, as registered in initData.
 */
package com.cyvotix.lib_car.view;

public final class CarPlugManagerMessageObserver implements androidx.lifecycle.Observer {

    public final int branch;
    public final CarPlugManagerActivity activity;

    public CarPlugManagerMessageObserver(CarPlugManagerActivity carPlugManagerActivity, int i) {
        this.branch = i;
        this.activity = carPlugManagerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (branch) {
            case 0:
                CarPlugManagerActivity.handleToast(this.activity, (String) obj);
                return;
            // Every non-zero branch treats the value as the delete outcome.
            default:
                CarPlugManagerActivity.handleDeleteResult(this.activity, (Boolean) obj);
                return;
        }
    }
}

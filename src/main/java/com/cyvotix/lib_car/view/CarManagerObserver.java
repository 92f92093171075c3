package com.cyvotix.lib_car.view;

/**
 * Routes values to CarManagerActivity. Branch 0 carries a message, and any other branch carries
 * the delete result.
 */
public final class CarManagerObserver implements androidx.lifecycle.Observer {

    public final int branch;
    public final CarManagerActivity activity;

    public CarManagerObserver(CarManagerActivity carManagerActivity, int i) {
        this.branch = i;
        this.activity = carManagerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (branch) {
            case 0:
                CarManagerActivity.showMessage(this.activity, (String) obj);
                return;
            default:
                CarManagerActivity.onDeleteResult(this.activity, (Boolean) obj);
                return;
        }
    }
}

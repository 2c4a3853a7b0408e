package com.cloud.bsvspay;

import android.app.Application;

/**
 * Application subclass holding two boxed Double fields that start as null.
 */
public class MyCloudValues extends Application {

    public Double firstValue;
    public Double secondValue;

}

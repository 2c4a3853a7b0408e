// Stands in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging, served
// only as an AAR). The messaging service is not here: the token is made once for this install (a
// random id kept in the app's preferences) and topic subscriptions are recorded and succeed.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.app.Application;
import android.content.SharedPreferences;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.TaskResult;
import unnamed.TaskSource;

public final class FirebaseMessaging {
    static FirebaseMessaging instance;
    static String memoryToken;

    // The executor the token is fetched on.
    public final Executor initExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase-Messaging-Init");
        thread.setDaemon(true);
        return thread;
    });
    final Set<String> topics = ConcurrentHashMap.newKeySet();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    // The registration token of this install, made on first use.
    public synchronized String blockingGetToken() {
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            if (memoryToken == null) {
                memoryToken = UUID.randomUUID().toString().replace("-", "");
            }
            return memoryToken;
        }
        SharedPreferences prefs = app.getSharedPreferences("com.google.android.gms.appid", 0);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).commit();
        }
        return token;
    }

    public TaskResult subscribeToTopic(String topic) {
        TaskSource source = new TaskSource();
        topics.add(topic);
        source.setResult(null);
        return source.task;
    }
}

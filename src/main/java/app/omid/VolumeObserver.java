/*
 * Lazily created singleton that starts or stops volume polling as the app changes visibility and
 * sends the device volume to ad web views. When foregrounded, onForegroundChanged starts
 * PollingScheduler. When backgrounded, it removes the pending poll task and sets the scheduler's
 * handler to null, but only if a handler exists. setVolume stores the level and sends
 * setDeviceVolume, with the volume and the tracker id, to every active session.
 */
package app.omid;

import android.os.Handler;

import polling.PollingScheduler;

import session.AdSession;

import support.Clock;

import timing.TimeSource;

import tracking.InteractionTracker;

import volume.VolumeSession;

import java.util.Collections;
import java.util.Iterator;

public final class VolumeObserver implements StateListener         {             public static VolumeObserver instance;              
public final TimeSource timeSource;              

            
/**
 * Null until setVolume first runs, which then points it at the shared AdSessionRegistry.
 */
public AdSessionRegistry appSessions;              
            public VolumeSession session;              
/**
 * The constructor keeps only the TimeSource and does not store the Clock argument. getInstance
 * builds the instance on its first call and returns that same object afterwards. In setVolume the
 * volume is boxed as a Float, so callMethod appends it without quotes, as in
 * setDeviceVolume(0.5,...). A session with a null web view makes callMethod do nothing.
 */
public float volume = 0.0F;              public VolumeObserver(Clock sessionManager, TimeSource timeSource) {                 this.timeSource = timeSource;             }              public static VolumeObserver getInstance() {                 if (instance == null) {                     TimeSource timeSource = new TimeSource();                     Clock sessionManager = new Clock();                     instance = new VolumeObserver(sessionManager, timeSource);                 }                 return instance;             }              @Override  // app.omid.StateListener             
public void onForegroundChanged(boolean appIsInForeground) {                 if (appIsInForeground) {                     PollingScheduler volumeEventManager = PollingScheduler.INSTANCE;                     volumeEventManager.getClass();                     PollingScheduler.start();                 } else {                     PollingScheduler volumeEventManager2 = PollingScheduler.INSTANCE;                     volumeEventManager2.getClass();                     Handler handler = PollingScheduler.handler;                     if (handler != null) {                         handler.removeCallbacks(PollingScheduler.pollTask);                         PollingScheduler.handler = null;                     }                 }             }              public final void setVolume(float volume) {                 this.volume = volume;                 if (this.appSessions == null) {                     this.appSessions = AdSessionRegistry.INSTANCE;                 }                 AdSessionRegistry sessionManager = this.appSessions;                 for (Iterator iterator = Collections.unmodifiableCollection(sessionManager.activeSessions).iterator(); iterator.hasNext();) {                     AdSession session = (AdSession) iterator.next();                     InteractionTracker interactionTrackerImpl = session.tracker;                     OmidBridge.INSTANCE.callMethod(interactionTrackerImpl.getWebView(), "setDeviceVolume", Float.valueOf(volume), interactionTrackerImpl.id);                 }             }         }

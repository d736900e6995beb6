/*
 * Keeps one process-wide instance holding the context, component cache, loader and listener passed
 * to initialize; the fields are volatile so other threads see what initialize wrote, and each
 * getter returns null until it has run.
 */
package com.lormetix.adn.core;

import android.content.Context;

import com.lormetix.adn.components.ComponentCache;
import com.lormetix.adn.components.ComponentListener;
import com.lormetix.adn.components.ComponentLoader;

public class SdkComponents {
    public static final SdkComponents INSTANCE = new SdkComponents();
    public volatile Context context;
    public volatile ComponentCache cache;
    public volatile ComponentListener listener;
	public volatile ComponentLoader loader;

	public static SdkComponents getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

	/**
	 * Overwrites all four references on each call, one write at a time, so a concurrent reader can
	 * see a mix of old and new values.
	 */
	public void initialize(Context context,
                           ComponentCache cache,
                           ComponentLoader loader,
                           ComponentListener listener
	) {
         this.context = context;
         this.cache = cache;
         this.loader = loader;
         this.listener = listener;
    }

    public ComponentCache getCache() {
        return cache;
    }

    public ComponentListener getListener() {
        return listener;
    }

    public ComponentLoader getLoader() {return loader;
    }
}

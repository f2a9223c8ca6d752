package com.renbemex.lolsumo.proxy;

import android.support.v4.app.Fragment;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

@Metadata(
  d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J'\u0010\u0003\u001a\u0002H\u0004\"\u0004\b\0\u0010\u00042\u0006\u0010\u0005\u001a\u00020\u00062\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u0002H\u00040\b\u00a2\u0006\u0002\u0010\t\u00a8\u0006\n",
  d2 = {
    "Lcom/renbemex/lolsumo/proxy/Proxifier;", 
    "", 
    "()V", 
    "proxifyFragment", 
    "T", 
    "original", 
    "Landroid/support/v4/app/Fragment;", 
    "type", 
    "Ljava/lang/Class;", 
    "(Landroid/support/v4/app/Fragment;Ljava/lang/Class;)Ljava/lang/Object;", 
    "app_liveRelease"
  }
)
public final class FragmentProxifier {
    public static final FragmentProxifier instance = new FragmentProxifier();

    private FragmentProxifier() {
    }

	public final <T> T proxifyFragment(Fragment original,  Class<T> type) {
      Intrinsics.checkParameterIsNotNull(original, "original");
      Intrinsics.checkParameterIsNotNull(type, "type");

			FragmentInvocationHandler handler =	new FragmentInvocationHandler(original);

        // Every call on the returned proxy is handled on behalf of the original fragment
        return (T) Proxy.newProxyInstance(original.getClass().getClassLoader(), new Class[] { type },
		  (InvocationHandler)handler);
    }
}

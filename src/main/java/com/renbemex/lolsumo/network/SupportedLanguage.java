package com.renbemex.lolsumo.network;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
  d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\u0007\b\u0086\u0001\u0018\0 \t2\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\tB\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\u0007j\u0002\b\b\u00a8\u0006\n",
  d2 = {
    "Lcom/renbemex/lolsumo/network/SupportedLanguage;", 
    "", 
    "value", 
    "", 
    "(Ljava/lang/String;ILjava/lang/String;)V", 
    "getValue", 
    "()Ljava/lang/String;", 
    "KOREAN", 
    "ENGLISH", 
    "Companion", 
    "app_liveRelease"
  }
)
public enum SupportedLanguage {
   KOREAN("ko"),
   ENGLISH("en");

   private final String value;
   public static final SupportedLanguage.Companion Companion = new SupportedLanguage.Companion((DefaultConstructorMarker)null);
   
	public final String getValue() {
      return value;
   }

   private SupportedLanguage( String value) {
		Intrinsics.checkParameterIsNotNull(value, "value");
      
      this.value = value;
   }

   @Metadata(
  d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007",
  d2 = {
    "Lcom/renbemex/lolsumo/network/SupportedLanguage$Companion;", 
    "", 
    "()V", 
    "find", 
    "Lcom/renbemex/lolsumo/network/SupportedLanguage;", 
    "countryCode", 
    "", 
    "app_liveRelease"
  }
)
public static final class Companion {
      // Falls back to English when no language has the given code
      public final SupportedLanguage findByCountryCode( String countryCode) {
         Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
         SupportedLanguage[] languages = SupportedLanguage.values();
         SupportedLanguage found = null;

         for(int i = 0; i < languages.length; ++i) {
            SupportedLanguage it = languages[i];
            if(Intrinsics.areEqual((Object) it.getValue(), (Object) countryCode)) {
               found = it;
               break;
            }
         }

         return found == null ? SupportedLanguage.ENGLISH : found;
      }

      private Companion() {
      }

      public Companion( DefaultConstructorMarker marker) {
         this();
      }
   }
}

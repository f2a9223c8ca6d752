/*
 * Fixed set of languages the app supports, each tied to a two-letter code, with a companion that
 * resolves a code string to its language.
 */
package com.renbemex.lolsumo.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum SupportedLanguage {
   KOREAN("ko"),
   ENGLISH("en");

   /**
    * Code string that findByCountryCode compares against; the constructor rejects null.
    */
   private final String value;
   public static final SupportedLanguage.Companion Companion = new SupportedLanguage.Companion((DefaultConstructorMarker)null);
   
	public final String getValue() {
      return value;
   }

   private SupportedLanguage( String value) {
		Intrinsics.checkParameterIsNotNull(value, "value");
      
      this.value = value;
   }
public static final class Companion {
      // Falls back to English when no language has the given code
      public final SupportedLanguage findByCountryCode( String countryCode) {
         Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
         SupportedLanguage[] languages = SupportedLanguage.values();
         SupportedLanguage found = null;

         for(int i = 0; i < languages.length; ++i) {
            SupportedLanguage it = languages[i];
            // Scans in declaration order with exact, case-sensitive equality, so "ko" gives
            // KOREAN, but "KO" or "ko-KR" leaves found null and yields ENGLISH.
            if(Intrinsics.areEqual((Object) it.getValue(), (Object) countryCode)) {
               found = it;
               break;
            }
         }

         return found == null ? SupportedLanguage.ENGLISH : found;
      }

      private Companion() {
      }

      /**
       * Takes a marker it ignores and only forwards to the private constructor; the static
       * Companion field is built through it.
       */
      public Companion( DefaultConstructorMarker marker) {
         this();
      }
   }
}

package com.renbemex.lolsumo.deeplink.sharing;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Metadata;

import com.renbemex.lolsumo.deeplink.model.DeepLink;
import com.renbemex.lolsumo.deeplink.model.DeepLinkType;
import com.renbemex.lolsumo.deeplink.model.NoDeepLink;
import com.renbemex.lolsumo.deeplink.model.ValueDeepLink;
import com.renbemex.lolsumo.network.rest.DataMapper;

import java.util.List;

@Metadata(d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u0012\u0012\u0004\u0012\u00020\u0002\u0012\b\u0012\u0006\u0012\u0002\b\u00030\u00030\u0001B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\u0002H\u0002J\u001a\u0010\t\u001a\u0004\u0018\u00010\u00022\u0006\u0010\n\u001a\u00020\u00072\u0006\u0010\u000b\u001a\u00020\u0002H\u0002J\u0014\u0010\f\u001a\u0006\u0012\u0002\b\u00030\u00032\u0006\u0010\r\u001a\u00020\u0002H\u0016R\u000e\u0010\u0005\u001a\u00020\u0002X\u0082D\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e", d2 = {"Lcom/renbemex/lolsumo/deeplink/sharing/DeepLinkMapper;", "Lcom/renbemex/lolsumo/network/rest/DataMapper;", "", "Lcom/renbemex/lolsumo/deeplink/model/DeepLink;", "()V", "deepLinkParam", "parseDeepLinkType", "Lcom/renbemex/lolsumo/deeplink/model/DeepLinkType;", "link", "retrieveData", "type", "dataValue", "transform", "input", "app_liveRelease"})
public final class DeepLinkMapper
implements DataMapper<String, DeepLink<?>> {
    private final String deepLinkParam;

    public DeepLinkMapper() {
        this.deepLinkParam = "deeplink=";
    }

    @Override
    public DeepLink<?> transform(String input) {
        return this.parseDeepLink(input);
    }

    // Reads the part after "deeplink=" as "<type>/<value>"; only "champion_analytics" links are supported.
    public DeepLink<?> parseDeepLink(String input) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        int paramIndex = StringsKt.indexOf((CharSequence)input, this.deepLinkParam, 0, false);
        if (paramIndex != -1) {
            String linkValue = input.substring(paramIndex + this.deepLinkParam.length(), input.length());
            Intrinsics.checkExpressionValueIsNotNull((Object)linkValue, (String)"(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            List<String> args = StringsKt.split((CharSequence)linkValue, (String[])new String[]{"/"}, false, 0);
            if (args.size() < 2) return (DeepLink<?>)new NoDeepLink();
            if (!Intrinsics.areEqual((Object)args.get((int)0), (Object)"champion_analytics")) return (DeepLink<?>)new NoDeepLink();
            DeepLinkType deepLinkType = this.parseDeepLinkType(args.get(0));
            return (DeepLink<?>)new ValueDeepLink<String>(this.retrieveData(deepLinkType, args.get(1)));
        } else {
            return (DeepLink<?>)new NoDeepLink();
        }
    }

    // Only runes/masteries links carry a value.
    private final String retrieveData(DeepLinkType deepLinkType, String dataValue) {
        switch (deepLinkType) {
            default: {
                return null;
            }
            case RUNES_MASTERIES: 
        }
        return dataValue;
    }

    private final DeepLinkType parseDeepLinkType(String link) {
        switch (link.hashCode()) {
            case -1148785872: {
                if (!link.equals("champion_analytics")) break;
                return DeepLinkType.RUNES_MASTERIES;
            }
        }
        return DeepLinkType.NOT_SUPPORTED;
    }
}

/*
 * Builds a readable label for a media Format from the library's string resources. getTrackLabel
 * classes the track as video (type 2), audio (type 1) or other. It then joins role, resolution and
 * bitrate for video, or language, channel layout and bitrate for audio; any other type uses only
 * the language label. A part is empty when its data is missing, and joinNonEmpty merges only
 * non-empty parts through the exo_item_list format, so gaps leave no stray separators. A fully
 * empty result becomes the unknown-track string.
 */
package app.dispatch;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import java.util.Locale;
import java.util.Objects;

public final class TrackLabelFormatter implements TrackNameProvider {

  public final Resources resources;
  public TrackLabelFormatter(Resources r)
  {
    // A null Resources fails here with a NullPointerException, not later during formatting.
    Objects.requireNonNull(r);
    resources = r;
  }
  
  public final String getTrackLabel(Format format) {
    int trackType = MimeTypes.getTrackType(format.sampleMimeType);
    // Infer the track type from the codecs and other fields when the MIME type gives none.
    if (trackType == -1) {
      // The checks run in order, so codecs take priority over dimensions. A format with no MIME
      // type, width 1280 and a known sample rate is treated as video.
      if (MimeTypes.getVideoMediaMimeType(format.codecs) != null) {
        trackType = 2;
      } else if (MimeTypes.getAudioMediaMimeType(format.codecs) != null) {
        trackType = 1;
      } else if (format.width != -1 || format.height != -1) {
        trackType = 2;
      } else if (format.channelCount != -1 || format.sampleRate != -1) {
        trackType = 1;
      }
    }
    String trackName = "";
    // Resolution appears only when both width and height are known. A width of 1920 with height -1
    // gives no resolution part.
    if (trackType == 2) {
      trackName =
          joinNonEmpty(
              getRoleLabel(format),
              (format.width == -1 || format.height == -1)
                  ? ""
                  : resources.getString(
                      R.string.exo_track_resolution,
                      format.width,
                      format.height),
              getBitrateLabel(format));
    } else if (trackType == 1) {
      trackName =
          joinNonEmpty(
              getLanguageLabel(format),
              getChannelCountLabel(format),
              getBitrateLabel(format));
    } else {
      trackName = getLanguageLabel(format);
    }

    return trackName.length() == 0
        ? resources.getString(R.string.exo_track_unknown)
        : trackName;
  }

  public final String getLanguageLabel(Format format) {
    // From API 24 the display-category default locale is used. Older versions fall back to the
    // plain default locale.
    Locale defaultDisplayLocale =
        (Util.SDK_INT >= 24)
            ? Locale.getDefault(Locale.Category.DISPLAY)
            : Locale.getDefault();
    String languageName = "";
    String language = format.language;
    // A null, empty or "und" language skips the display-name lookup, leaving role and label to
    // supply the text.
    if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
      Locale languageLocale =
          Util.SDK_INT >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
      languageName = languageLocale.getDisplayName(defaultDisplayLocale);
      if (!TextUtils.isEmpty(languageName)) {
        try {
          // Capitalize the first code point of the display name.
          int firstCodePointLength = languageName.offsetByCodePoints(0, 1);
          languageName =
              languageName.substring(0, firstCodePointLength).toUpperCase(defaultDisplayLocale)
                  + languageName.substring(firstCodePointLength);
        } catch (IndexOutOfBoundsException e) {
          // Keep the name as it is.
        }
      } else {
        languageName = "";
      }
    }
    String languageAndRole = joinNonEmpty(languageName, getRoleLabel(format));
    // When neither language nor role gives any text, format.label is used, or "" if that is empty
    // too.
    return TextUtils.isEmpty(languageAndRole)
        ? (!TextUtils.isEmpty(format.label) ? format.label : "")
        : languageAndRole;
  }

  public final String getRoleLabel(Format format) {
    String roles = "";
    // Each set bit adds one role in a fixed order: alternate, supplementary, commentary, then
    // closed captions. Bits 0x40 and 0x400 both give closed captions, and roleFlags of 2|8 yields
    // alternate and commentary joined.
    if ((format.roleFlags & 2) != 0) {
      roles = resources.getString(R.string.exo_track_role_alternate);
    }
    if ((format.roleFlags & 4) != 0) {
      roles =
          joinNonEmpty(roles, resources.getString(R.string.exo_track_role_supplementary));
    }
    if ((format.roleFlags & 8) != 0) {
      roles = joinNonEmpty(roles, resources.getString(R.string.exo_track_role_commentary));
    }
    if ((format.roleFlags & 0x440)
        != 0) {
      roles =
          joinNonEmpty(
              roles, resources.getString(R.string.exo_track_role_closed_captions));
    }
    return roles;
  }

  private String getChannelCountLabel(Format format) {
    int channelCount = format.channelCount;
    // Counts below 1, including NO_VALUE, give no label. Counts of 6 and 7 both read as 5.1 and 8
    // reads as 7.1, while 3, 4, 5 or anything above 8 gets the generic surround string.
    if (channelCount == Format.NO_VALUE || channelCount < 1) {
      return "";
    }
    switch (channelCount) {
      case 1:
        return resources.getString(R.string.exo_track_mono);
      case 2:
        return resources.getString(R.string.exo_track_stereo);
      case 6:
      case 7:
        return resources.getString(R.string.exo_track_surround_5_point_1);
      case 8:
        return resources.getString(R.string.exo_track_surround_7_point_1);
      default:
        return resources.getString(R.string.exo_track_surround);
    }
  }

  public final String getBitrateLabel(Format format) {
    int bitrate = format.bitrate;
    // The bitrate is shown in millions as a float, so 2500000 is passed to the format string as
    // 2.5.
    return bitrate == Format.NO_VALUE
        ? ""
        : resources.getString(R.string.exo_track_bitrate, bitrate / 1000000f);
  }

  public final String joinNonEmpty(String... items) {
    String itemList = "";
    for (String item : items) {
      // Every item must be non-null, because length() is called on each one. The first non-empty
      // item is taken as it is, and each later one is merged through exo_item_list. For example,
      // "A", "", "B" gives the list format applied to A and B.
      if (item.length() > 0) {
        if (TextUtils.isEmpty(itemList)) {
          itemList = item;
        } else {
          itemList = resources.getString(R.string.exo_item_list, itemList, item);
        }
      }
    }
    return itemList;
  }

}

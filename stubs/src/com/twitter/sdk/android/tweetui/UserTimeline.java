/*
 * Stand-in for the Twitter kit's UserTimeline, which no registry here serves: it names the account
 * whose tweets TweetTimelineListAdapter shows.
 */
package com.twitter.sdk.android.tweetui;

public class UserTimeline {
    final String screenName;

    UserTimeline(String screenName) {
        this.screenName = screenName;
    }

    public static class Builder {
        private String screenName;

        public Builder screenName(String screenName) {
            this.screenName = screenName;
            return this;
        }

        public UserTimeline build() {
            if (screenName == null) {
                throw new IllegalStateException("screen name must be set");
            }
            return new UserTimeline(screenName);
        }
    }
}

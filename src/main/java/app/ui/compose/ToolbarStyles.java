/*
 * Four composable lambdas created once at class load; each wraps one of SocialIconLambda's icon
 * lambdas with its own fixed key and a false flag, and callers share these instances.
 */
package app.ui.compose;

import composables.ComposableLambda;

public abstract class ToolbarStyles {

    public static final ComposableLambda primaryStyle =
            new ComposableLambda(-1222304447, SocialIconLambda.facebookIcon, false);

    public static final ComposableLambda secondaryStyle =
            new ComposableLambda(1022985514, SocialIconLambda.twitterIcon, false);

    public static final ComposableLambda tertiaryStyle =
            new ComposableLambda(-1586081847, SocialIconLambda.youtubeIcon, false);

    public static final ComposableLambda ghostStyle =
            new ComposableLambda(99818088, SocialIconLambda.instagramIcon, false);
}

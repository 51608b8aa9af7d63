package com.rennotec.challenge

/**
 * Declared with no members or supertype, so it adds no behaviour.
 */
class ChallengeQualifiedPageAdapter

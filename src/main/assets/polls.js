// Polls in the story page (PROMETHEUS). Each answer calls callToAnAndroidFunction.onPollAction
// itself; the app calls pollPromJS.showPollResult and pollPromJS.onUserLoginStatusChanged.
var pollPromJS = {
    onUserLoginStatusChanged: function (isLoggedIn) {
    },

    // answers: JSON object keyed by answer id, each with a count.
    showPollResult: function (pollId, answerId, totalCount, totalText, answers, isDarkMode) {
        var questions = document.getElementById('poll-questions-' + pollId);
        if (!questions) return;
        var counts = {};
        try { counts = JSON.parse(answers) || {}; } catch (e) { counts = {}; }
        var items = questions.querySelectorAll('[dataId]');
        for (var i = 0; i < items.length; i++) {
            var id = items[i].getAttribute('dataId');
            var count = counts[id] && counts[id].count ? counts[id].count : 0;
            var percent = totalCount > 0 ? Math.round(count * 100 / totalCount) : 0;
            items[i].className = id == answerId ? 'poll-element-item-selected' : 'poll-element-item-unselected';
            items[i].removeAttribute('onClick');
            items[i].onclick = null;
            items[i].setAttribute('data-result', percent + '%');
        }
        var votes = document.getElementById('poll-votes-' + pollId);
        if (votes) votes.textContent = totalText;
        if (typeof reportAllPositions === 'function') reportAllPositions();
    }
};
